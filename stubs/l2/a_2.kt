// Stand-in for Compose's Constraints under its obfuscated name (l2.a_2; library internal): a, the
// packed value.
package l2

class a_2(@JvmField val a: Long)
