// Stand-in for Compose's sp (a7.h_2.z) and collectIsFocusedAsState under the names ComposeHelpers gives them.
package uikit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import interactions.InteractionHandle

object UiStates {
    @JvmStatic fun sp(value: Int): Long = a7.h_2.z(value)

    /** Whether the node that [source] is attached to has focus; a focus change recomposes. */
    @JvmStatic fun collectFocused(source: InteractionHandle, composer: Composer, changed: Int): State<Boolean> = source.focused
}
