package app.shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Layout composables under the name the home screen's items call them. */
object Layouts {
    /** The same gap as [UiState.spacer]. */
    @JvmStatic
    fun Spacing(composer: Composer, modifier: Modifier) = UiState.spacer(composer, modifier)
}
