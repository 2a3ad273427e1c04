package app.ui.playlist

import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import l0.v0_2

/** The channel panel's select (kind 0): plays the channel and keeps it as the selection. */
class ChannelPlayAction(val viewModel: PlayerViewModel, val selection: v0_2<*>, val kind: Int) : Function1<TvChannel, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(channel: TvChannel) {
        (selection as v0_2<Any?>).value = channel
        viewModel.playChannel(channel)
    }
}
