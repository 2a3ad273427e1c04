// Stand-in for Compose's focusable and focusGroup modifiers under their obfuscated names (foundation.b_2): focus is recorded and reported to the interaction source.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

object b_2 {
    /** focusable(enabled, interactionSource); bit 1 of [defaults]: enabled. */
    @JvmStatic
    fun c(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): Modifier {
        val focusable = modifier.focusable(true, interactionSource)
        return if (interactionSource == null) focusable else focusable.onFocusChanged { interactionSource.focused.value = it.isFocused }
    }

    /** focusGroup. */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.focusGroup()
}
