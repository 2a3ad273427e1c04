// Stand-in for the one-argument function type that the lazy-layout key providers return
// (obfuscated ta.c_2, Kotlin's Function1).
package ta

interface c_2 : (Any?) -> Any?
