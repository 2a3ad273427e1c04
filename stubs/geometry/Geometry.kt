// Stand-in for Compose's Offset and Rect (renamed): an offset packs x in its high and y in its low
// 32 bits as floats.
package geometry

class Offset(val packedValue: Long) {
    companion object {
        const val ZERO: Long = 0L
        /** Both halves NaN. */
        const val UNSPECIFIED: Long = 0x7fc00000_7fc00000L

        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
