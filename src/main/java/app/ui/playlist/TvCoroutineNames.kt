package app.ui.playlist

import app.sync.PlayerViewModel
import l0.a1_2

/** The channel list in play order (the view model's allChannels), as TvCoroutine names it. */
internal val PlayerViewModel.channelList get() = allChannels

/** Sets the cell to a time in milliseconds (TvCoroutine.pollTimestamps' setter). */
internal fun a1_2.f(timeMillis: Long) {
    value = timeMillis
}
