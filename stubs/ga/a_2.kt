// Stand-in for Kotlin's AbstractCollection under its obfuscated name (ga.a_2; library internal).
package ga

open class a_2
