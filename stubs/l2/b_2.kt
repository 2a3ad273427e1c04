// Stand-in for Compose's Density under its obfuscated name (l2.b_2; library internal): Z rounds a
// length to whole pixels at density 1.
package l2

interface b_2 { fun Z(value: Float): Int = kotlin.math.round(value).toInt() }
