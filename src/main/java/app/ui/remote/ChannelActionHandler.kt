/*
 * Handles channel and playlist actions through one function type that branches on an action code
 * fixed at construction. The argument is cast to the type that branch expects, so passing the
 * wrong type throws ClassCastException. Every branch finishes by calling TvPlayerScreens.setFlag
 * with the shared visibility state and true.
 */
package app.ui.remote

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import kotlinx.coroutines.launch

class ChannelActionHandler(
    private val viewModel: PlayerViewModel,
    private val visibleState: MutableState<Boolean>,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                viewModel.playChannel(p1 as TvChannel)
                // Only code 0 also turns search off after starting playback.
                viewModel.deactivateSearch()
                TvPlayerScreens.setFlag(visibleState, true)
            }
            1 -> {
                val wn = p1 as WatchNextChannel
                // A channel already in the loaded list is played as loaded; otherwise one is
                // rebuilt from the watch-next record's fields. For example, if the list lacks
                // wn.channelId, a new TvChannel carries its name, URL and logo.
                val channel = viewModel.channelList.value.find { it.id == wn.channelId }
                if (channel != null) viewModel.playChannel(channel)
                else viewModel.playChannel(
                    TvChannel(
                        id = wn.channelId, name = wn.channelName, url = wn.streamUrl,
                        logo = wn.logoUrl, groupTitle = wn.groupTitle, sourceUrl = wn.sourceUrl,
                        lastWatched = wn.lastWatchedAt
                    )
                )
                TvPlayerScreens.setFlag(visibleState, true)
            }
            2 -> {
                viewModel.playChannel(p1 as TvChannel)
                TvPlayerScreens.setFlag(visibleState, true)
            }
            3 -> {
                // The refresh runs in viewModelScope, so it is cancelled if the view model is
                // cleared. The flag on the next line is set at once, without waiting for the
                // refresh to finish.
                viewModel.viewModelScope.launch {
                    viewModel.repository.refreshPlaylist((p1 as PlaylistEntity).id)
                }
                TvPlayerScreens.setFlag(visibleState, true)
            }
            else -> {
                // Any code other than 0 to 3 lands here, and it also clears input focus.
                viewModel.playChannel(p1 as TvChannel)
                viewModel.setInputFocused(false)
                TvPlayerScreens.setFlag(visibleState, true)
            }
        }
    }
}
