// Stand-in for kotlin.Function under its obfuscated name (fa.c_2): the Kotlin type itself.
package fa

typealias c_2 = Function<*>
