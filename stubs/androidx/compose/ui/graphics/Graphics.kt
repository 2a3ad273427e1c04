// Stand-in for androidx.compose.ui.graphics (Color, Brush, Shape): values only; nothing is drawn.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val argb: Long) {
    /**
     * Alpha times 255 is truncated, so 0.5 gives 127; Compose rounds it to 128.
     */
    fun copy(alpha: Float): Color = Color((argb and 0xFFFFFFL) or ((alpha * 255).toLong().coerceIn(0, 255) shl 24))
    companion object {
        val Black = Color(0xFF000000); val White = Color(0xFFFFFFFF); val Transparent = Color(0L)
        val Yellow = Color(0xFFFFFF00); val Red = Color(0xFFFF0000); val Gray = Color(0xFF888888)
        val Green = Color(0xFF00FF00); val Blue = Color(0xFF0000FF); val LightGray = Color(0xFFCCCCCC); val DarkGray = Color(0xFF444444)
    }
}

fun Color(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)

class Brush(val colors: List<Color>) {
    companion object {
        fun horizontalGradient(colors: List<Color>) = Brush(colors)
        fun verticalGradient(colors: List<Color>) = Brush(colors)
    }
}

interface Shape
