// Stand-in for Compose's Offset(x, y) (library internal): x in the high and y in the low 32 bits, as float bits.
package shapes

object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
