// Stand-in for the three-argument function type under its obfuscated name (ta.f_2, Kotlin's
// Function3).
package ta

interface f_2 : (Any?, Any?, Any?) -> Any?
