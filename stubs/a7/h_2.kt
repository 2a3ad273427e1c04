// Stand-in for Compose text units (TextUnit, obfuscated a7.h_2): sizes are numbers only.
package a7

object h_2 { @JvmStatic fun z(value: Int): Long = value.toLong() }
