// Stand-in for Compose's clip modifier under the name ComposeHelpers gives it: drawing only, so the modifier comes back unchanged.
package clip

import androidx.compose.ui.Modifier

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier = modifier
}
