// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: of all
// interactions only focus is kept, which focusable(interactionSource) reports.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableInteractionSource {
    /** Whether the node it is attached to has focus (collectIsFocusedAsState). */
    val focused: MutableState<Boolean> = mutableStateOf(false)
}
