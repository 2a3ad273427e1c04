// Stand-in for the two-argument function type under its obfuscated name (ta.e_2, Kotlin's
// Function2), which composable content lambdas implement.
package ta

interface e_2 : (Any?, Any?) -> Any?
