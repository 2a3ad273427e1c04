package app.actions

import app.callbacks.ItemCallback
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel

/**
 * A row's click: hands [item] to [onItemClick] (kind 18 a channel, 19 a Watch Next entry, 20 a
 * playlist; the bodies of DispatchLambda2's kinds 18 to 20).
 */
class ChannelClickAction(val onItemClick: ItemCallback?, val item: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        onItemClick?.invoke(item)
    }
}

/** A channel card's click (kind 5): plays [channel] and hands it to [onItemClick]. */
class ChannelPlayAction(val viewModel: PlayerViewModel?, val onItemClick: ItemCallback?, val channel: TvChannel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel?.playChannel(channel)
        onItemClick?.invoke(channel)
    }
}
