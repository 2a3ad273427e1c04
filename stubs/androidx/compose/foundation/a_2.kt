// Stand-in for Compose's background modifier under its obfuscated name (foundation.a_2.b):
// nothing is drawn, so the modifier comes back unchanged.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Any?): Modifier = modifier
    /** background(brush). */
    @JvmStatic fun a(modifier: Modifier, brush: Any?): Modifier = modifier
}
