// Stand-in for the string-building helper under its obfuscated name (c4.a_2.m): the three parts
// joined, as a StringBuilder would.
package c4

object a_2 { @JvmStatic fun m(prefix: String, value: Int, suffix: String): String = prefix + value + suffix }
