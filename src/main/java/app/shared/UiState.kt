package app.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shared composables that the decompiled screens call. */
object UiState {
    /** An empty gap of the modifier's size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacer(modifier)
}
