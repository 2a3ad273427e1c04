// Stand-in for Compose's Offset (two floats packed into a Long) under the name ChannelSearchLambda
// gives it.
package geometry

class Vector2(val packed: Long) {
    companion object {
        @JvmField val ZERO: Long = 0L
        @JvmStatic fun of(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        @JvmStatic fun x(v: Long): Float = Float.fromBits((v shr 32).toInt())
        @JvmStatic fun y(v: Long): Float = Float.fromBits((v and 0xFFFFFFFFL).toInt())
        @JvmStatic fun plus(a: Long, b: Long): Long = of(x(a) + x(b), y(a) + y(b))
        @JvmStatic fun minus(a: Long, b: Long): Long = of(x(a) - x(b), y(a) - y(b))
        @JvmStatic fun times(v: Long, f: Float): Long = of(x(v) * f, y(v) * f)
        /** The part along one axis: 1 horizontal, 2 vertical. */
        @JvmStatic fun axis(which: Int, v: Long): Long = if (which == 1) of(x(v), 0f) else of(0f, y(v))
    }
}
