// Stand-in for androidx.compose.ui.text's TextStyle and resolveDefaults: the font fields only.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection

data class TextStyle(
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
) {
    companion object {
        /** copy(color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, ...) as ComposeHelpers
         *  names it (TextStyleValue.copyStyle); colour and size are not drawn, so the font fields are kept. */
        @JvmStatic
        fun copyStyle(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
            letterSpacing: Long, lineHeight: Long, textAlign: Any?, defaults: Int
        ): TextStyle = style.copy(fontWeight = fontWeight ?: style.fontWeight, fontStyle = fontStyle ?: style.fontStyle)
    }
}

/** The style with each unset font field at its default. */
fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = TextStyle(
    style.fontFamily ?: FontFamily.Default,
    style.fontWeight ?: FontWeight.Normal,
    style.fontStyle ?: FontStyle.Normal,
    style.fontSynthesis ?: FontSynthesis.All,
)
