package app.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Base of the UI's state values (DoneState ...); its companion holds a shared composable. */
abstract class UiState {
    companion object {
        /** An empty gap of the modifier's size. */
        @JvmStatic
        fun spacer(composer: Composer, modifier: Modifier) = Spacer(modifier)
    }
}
