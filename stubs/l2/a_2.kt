// Stand-in for Compose's Constraints under its obfuscated name (l2.a_2; library internal): the packed
// value (a); h reads the maximum width, which the stand-in keeps in the low 32 bits.
package l2

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun h(value: Long): Int = value.toInt()
    }
}
