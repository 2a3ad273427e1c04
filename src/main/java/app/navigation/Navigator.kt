package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.shared.AppUtils
import app.sync.PlayerViewModel
import app.ui.playlist.panelVisible

/** Opens the player screen's settings panel (AppUtils.MainScreen) and its search over the panels. */
class Navigator(val viewModel: PlayerViewModel) {
    val settingsVisible = mutableStateOf(false)

    fun openSettings() { settingsVisible.value = true }

    fun closeSettings() { settingsVisible.value = false }

    /** The search in front of the channel panel. */
    fun openSearch() {
        viewModel.panelVisible.value = false
        viewModel.searchActive.value = true
    }

    /** The settings panel while it is open: a dialog over the player, so it takes focus and the keys; Back closes it. */
    fun Content() {
        if (settingsVisible.value) Dialog({ closeSettings() }) { AppUtils.MainScreen(viewModel, { closeSettings() }, Modifier, Composer.currentComposer, 0) }
    }
}
