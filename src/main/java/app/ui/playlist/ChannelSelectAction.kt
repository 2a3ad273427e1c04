/*
 * Marks channelIndex as selected and resets focusedIndex to -1 only when it pointed at the same
 * row. It then hands the channel to the function held in onChannelClick.
 */
package app.ui.playlist

import com.calveren.mp.data.model.TvChannel
import l0.v0_2
import l0.z0_2

class ChannelSelectAction(
    val channelIndex: Int,
    val channel: TvChannel,
    val selectedIndex: z0_2,
    val focusedIndex: z0_2,
    val onChannelClick: v0_2<Any?>
) : Function0<Unit> {
    override fun invoke() {
        selectedIndex.f(channelIndex)
        if (focusedIndex.d() >= 0 && channelIndex == focusedIndex.d()) {
            focusedIndex.f(-1)
        }
        (onChannelClick.value as Function1<TvChannel, Unit>).invoke(channel)
    }
}
