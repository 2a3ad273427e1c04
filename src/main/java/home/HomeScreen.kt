package home

import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers

/** The YouTube screen under the name the settings panel calls it by: ComposeHelpers.HomeScreen. */
object HomeScreen {
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = ComposeHelpers.HomeScreen(null, composer, changed)
}
