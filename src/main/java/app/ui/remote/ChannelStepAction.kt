/*
 * Finds the selected channel's index by matching ids, plays its neighbour through playChannel, and
 * sets the flag after either branch, even when the selection is null or the list is empty and
 * nothing was played.
 */
package app.ui.remote

import app.sync.PlayerViewModel

import kotlin.jvm.internal.Lambda

import l0.v0_2

/**
 * Plays the previous channel (direction 0) or the next one (any other direction),
 * wrapping around at the ends of the list, then marks [channelSwitched].
 */
class ChannelStepAction(
    @JvmField val viewModel: PlayerViewModel,
    @JvmField val channelSwitched: v0_2<Boolean>,
    @JvmField val direction: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (direction) {
            0 -> {
                val current = viewModel.selectedChannel.value
                if (current != null) {
                    val channels = viewModel.channels.value
                    if (channels.isNotEmpty()) {
                        val index = channels.indexOfFirst { it.id == current.id }
                        // An index above 0 steps back. Index 0 wraps to the last channel, and -1,
                        // meaning the selection is not in the list, also lands on the last.
                        viewModel.playChannel(if (index > 0) channels[index - 1] else channels.last())
                    }
                }
                setChannelSwitched(channelSwitched, true)
            }
            else -> {
                val current = viewModel.selectedChannel.value
                if (current != null) {
                    val channels = viewModel.channels.value
                    if (channels.isNotEmpty()) {
                        val index = channels.indexOfFirst { it.id == current.id }
                        // With 5 channels, index 4 or -1 both give channels[0], while index 2
                        // gives channels[3].
                        viewModel.playChannel(
                            if (index >= 0 && index < channels.size - 1) channels[index + 1] else channels[0],
                        )
                    }
                }
                setChannelSwitched(channelSwitched, true)
            }
        }
    }
}
