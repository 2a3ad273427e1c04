// Stand-in for Kotlin's AbstractMap under its obfuscated name (ga.e_2; library internal).
package ga

open class e_2
