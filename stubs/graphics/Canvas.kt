// Stand-ins for Compose's Canvas and Color.toArgb (renamed): a colour value keeps its ARGB in the
// high 32 bits.
package graphics

class Canvas

object ColorUtils {
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
