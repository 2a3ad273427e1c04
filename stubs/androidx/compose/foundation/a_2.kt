// Stand-in for Compose's background and clickable modifiers under their obfuscated names
// (foundation.a_2.b, a_2.c): nothing is drawn, so a background leaves the modifier unchanged.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier
    /** background(brush). */
    @JvmStatic fun a(modifier: Modifier, brush: Any?): Modifier = modifier

    /** clickable(interactionSource, indication, enabled, role, onClick); bit 8 of [defaults]: enabled. */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Any?,
        enabled: Boolean, role: Any?, onClick: () -> Any?, defaults: Int
    ): Modifier = modifier.clickable(interactionSource, indication, enabled || (defaults and 8) != 0) { onClick() }
}
