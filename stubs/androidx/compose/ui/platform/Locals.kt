// Stand-ins for androidx.compose.ui.platform's LocalDensity, LocalFontFamilyResolver and
// LocalLayoutDirection: the host's display density, a resolver that keeps the family as it is,
// left to right.
package androidx.compose.ui.platform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object LocalDensity {
    val current: Density get() {
        val scale = Composer.currentComposer.context.resources.displayMetrics.density
        return object : Density { override val density = scale }
    }
}

object LocalFontFamilyResolver {
    val current: FontFamily.Resolver = object : FontFamily.Resolver {
        override fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): State<Any> =
            mutableStateOf(fontFamily ?: FontFamily.Default)
    }
}

object LocalLayoutDirection {
    val current: LayoutDirection get() = LayoutDirection.Ltr
}
