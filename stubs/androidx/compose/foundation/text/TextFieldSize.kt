// Stand-in for androidx.compose.foundation.text's TextFieldSize: the minimum size of a field of
// the given style; nothing is laid out, so it is zero.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class TextFieldSize(
    var layoutDirection: LayoutDirection,
    var density: Density,
    var fontFamilyResolver: FontFamily.Resolver,
    var style: TextStyle,
    var typeface: Any,
) {
    var minSize = IntSize.Zero
        private set

    fun update(layoutDirection: LayoutDirection, density: Density, fontFamilyResolver: FontFamily.Resolver, style: TextStyle, typeface: Any) {
        this.layoutDirection = layoutDirection
        this.density = density
        this.fontFamilyResolver = fontFamilyResolver
        this.style = style
        this.typeface = typeface
    }
}
