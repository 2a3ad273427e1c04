// Stand-in for Compose's border modifier under the name ComposeHelpers gives it: drawing only, so the modifier comes back unchanged.
package borders

import androidx.compose.ui.Modifier

object BorderModifiers {
    @JvmStatic fun border(width: Float, color: Long, shape: Any?, modifier: Modifier): Modifier = modifier
}
