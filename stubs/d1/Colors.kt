// Stand-in for androidx.compose.ui.graphics.Color under the obfuscated names the decompiled code
// gives it (package d1, and graphics.ColorValue): a colour is its ARGB value in a Long; t_2 boxes one.
package d1

class t_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0xFF000000L // black
        @JvmField val d: Long = 0xFFFFFFFFL // white
        @JvmField val e: Long = 0xFFFF0000L // red
        @JvmField val h: Long = 0L // transparent
        @JvmField val i: Long = 0x10L // unspecified
        /** The colour with another alpha. */
        @JvmStatic fun b(color: Long, alpha: Float): Long = (color and 0xFFFFFFL) or ((alpha * 255).toLong().coerceIn(0, 255) shl 24)
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

        // The same colours under the readable names ComposeHelpers gives them (ColorValue).
        @JvmField val BLACK: Long = b
        @JvmField val WHITE: Long = d
        @JvmField val RED: Long = e
        @JvmField val GRAY: Long = 0xFF888888L
        @JvmField val TRANSPARENT: Long = h
        @JvmField val UNSPECIFIED: Long = i
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = b(color, alpha)
        /** The stand-in's colours are plain ARGB values, all in the one colour space. */
        @JvmStatic fun colorSpaceOf(color: Long): e1.c_2 = srgb
        private val srgb = e1.c_2()
        /** The colour converted to a colour space (library internal): kept as it is. */
        @JvmStatic @Suppress("UNUSED_PARAMETER") fun a(color: Long, space: e1.c_2): Long = color
    }
}

object f0_2 {
    @JvmStatic fun b(argb: Long): Long = argb

    /** A colour from its components in a colour space (library internal): nothing converts
     *  them, so it is black with the alpha. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(first: Float, second: Float, third: Float, alpha: Float, space: e1.c_2): Long = (alpha * 255).toLong() shl 24
}
