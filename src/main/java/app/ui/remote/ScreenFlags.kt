package app.ui.remote

import androidx.compose.runtime.MutableState
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.flow.StateFlow

/** The channel list in play order (the view model's allChannels), under the names the remote's
 *  actions give it. */
val PlayerViewModel.channels: StateFlow<List<TvChannel>> get() = allChannels
val PlayerViewModel.channelList: StateFlow<List<TvChannel>> get() = allChannels

/** Raises or lowers a player-screen flag (the info bar's "channel switched", the panel shown). */
fun setChannelSwitched(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The player screen's helpers under the name the actions call them by. */
object TvPlayerScreens {
    @JvmStatic fun setFlag(state: MutableState<Boolean>, value: Boolean) = setChannelSwitched(state, value)
}
