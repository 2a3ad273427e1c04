// Stand-in for the no-argument function type under its obfuscated name (ta.a_2, Kotlin's Function0).
package ta

interface a_2 : () -> Any?
