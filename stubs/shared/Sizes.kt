// Stand-in for Compose's Size(width, height) (library internal): width in the high and height in the low 32 bits.
package shared

object Sizes {
    @JvmStatic
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
