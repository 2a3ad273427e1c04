// Stand-in for androidx.compose.ui.graphics.Color under the obfuscated names the decompiled code
// gives it (package d1): a colour is its ARGB value in a Long; t_2 boxes one.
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
    }
}

object f0_2 { @JvmStatic fun b(argb: Long): Long = argb }
