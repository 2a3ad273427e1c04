// Stand-in for Compose's packed Constraints (renamed): min/max width and height in 16 bits each, 0xFFFF meaning unbounded.
package geometry

/**
 * Clamps each bound into 16 bits; Compose's Constraints pack wider fields and throw on values too
 * large.
 */
object ConstraintBits {
    private const val INFINITE = 0xFFFF

    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        field(minWidth) or (field(maxWidth) shl 16) or (field(minHeight) shl 32) or (field(maxHeight) shl 48)

    @JvmStatic
    fun minWidth(constraints: Long): Int = value(constraints, 0)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = value(constraints, 16)

    @JvmStatic
    fun minHeight(constraints: Long): Int = value(constraints, 32)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = value(constraints, 48)

    private fun field(value: Int): Long = value.coerceIn(0, INFINITE).toLong()

    private fun value(constraints: Long, shift: Int): Int {
        val bits = ((constraints ushr shift) and 0xFFFFL).toInt()
        return if (bits == INFINITE) Int.MAX_VALUE else bits
    }
}
