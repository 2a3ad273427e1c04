// Stand-in for Compose's Offset/Size factories (renamed): floats packed two to a Long.
package geometryutil

import geometry.Offset
import geometry.Rect

object OffsetFactory {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

object SizeConversions {
    /** An IntSize (width high, height low) as a Size of floats. */
    @JvmStatic
    fun toSize(intSize: Long): Long = OffsetFactory.offset((intSize shr 32).toFloat(), intSize.toInt().toFloat())

    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect {
        val x = Offset.getX(offset)
        val y = Offset.getY(offset)
        return Rect(x, y, x + Offset.getX(size), y + Offset.getY(size))
    }
}
