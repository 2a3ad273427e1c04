/*
 * Maps an integer action code to one operation on a PlayerViewModel, so the same class serves many
 * button and key callbacks. Codes 0 and 1 launch sync work, 2 and 3 clear channelInfo, and 4 to 6
 * control playback. Codes 7 to 12 switch the search, detail and panel views, and any other code
 * clears input focus. Showing search or the panel hides the other views.
 */
package app.ui.playlist

import androidx.lifecycle.viewModelScope
import app.sync.PlayerViewModel
import app.sync.SyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerActions(val viewModel: PlayerViewModel, val action:Int): Function0<Unit> {
    override fun invoke() {
        when(action){
            // Both sync codes launch SyncCoroutine on viewModelScope, so the work is cancelled
            // when the view model is cleared; they differ only in the first argument, 4 or 3.
            0 -> viewModel.viewModelScope.launch(block = SyncCoroutine(4, null, viewModel) as suspend CoroutineScope.() -> Unit)
            1 -> viewModel.viewModelScope.launch(block = SyncCoroutine(3, null, viewModel) as suspend CoroutineScope.() -> Unit)
            2 -> viewModel.channelInfo.value = null
            3 -> viewModel.channelInfo.value = null
            4 -> {
                val player = viewModel.playerManager
                // The choice follows playerManager.isPlaying rather than the controller; with no
                // controller nothing happens.
                if (player.isPlaying.value) {
                    player.getMediaController()?.pause()
                } else {
                    player.getMediaController()?.play()
                }
            }
            5 -> {
                val player = viewModel.playerManager
                // Seeks ten seconds ahead, so at 25000 ms the target is 35000 ms. Without a
                // controller the sum starts from 0, but seekTo is never reached.
                val position = (player.getMediaController()?.currentPosition ?: 0L) + 10000L
                player.getMediaController()?.seekTo(position)
            }
            6 -> {
                val player = viewModel.playerManager
                val position = (player.getMediaController()?.currentPosition ?: 0L) + -10000L
                player.getMediaController()?.seekTo(position)
            }
            7 -> {
                val searchVisible = viewModel.searchVisible
                if (searchVisible.value) {
                    viewModel.deactivateSearch()
                } else {
                    searchVisible.value = true
                    viewModel.detailVisible.value = false
                    viewModel.panelVisible.value = false
                }
            }
            8 -> viewModel.deactivateSearch()
            9 -> {
                viewModel.deactivateSearch()
                viewModel.updateSearchQuery("")
                viewModel.setInputFocused(true)
            }
            10 -> viewModel.panelVisible.value = false
            11 -> {
                val panelVisible = viewModel.panelVisible
                panelVisible.value = !panelVisible.value
                // Only opening the panel hides search and detail; closing it leaves them as they
                // were.
                if (panelVisible.value) {
                    viewModel.searchVisible.value = false
                    viewModel.detailVisible.value = false
                }
            }
            12 -> {
                viewModel.updateSearchQuery("")
                viewModel.setInputFocused(true)
            }
            else -> viewModel.setInputFocused(false)
        }
    }
}
