/*
 * Feeds the current channel list into lazyScope.V. It reads the list from channelsState and builds
 * one ChannelItem that holds all the focus requesters and index states. It wraps that item with
 * t0.b_2 and passes it with the count and two IndexedItemMapper instances over the same list.
 */
package app.ui.playlist

import app.home.IndexedItemMapper
import com.calveren.mp.data.model.TvChannel
import b1.l_2
import l0.i2_2
import l0.v0_2
import l0.z0_2

class ChannelListContent2(
    val channelsState: i2_2<*>,
    val currentChannel: TvChannel?,
    val focusRequester: l_2,
    val selectedFocusRequester: l_2,
    val selectedIdState: i2_2<*>,
    val selectedIndexState: z0_2,

    val onClick: v0_2<*>,
    val onHold: v0_2<*>,
    val focusedIndexState: z0_2,
    val playingIdState: v0_2<Any?>,
) : Function1<z.f_2, Unit> {
    override fun invoke(lazyScope: z.f_2) {
        // The list is read once per invocation, so size and the list that ChannelItem indexes into
        // come from the same snapshot.
        val channels = channelsState.value as List<TvChannel>
        val size = channels.size
        val indexVal = IndexedItemMapper(11, channels)
        val typeVal = IndexedItemMapper(12, channels)

        val contentLambda = t0.b_2(
            -1091073711,
            ChannelItem(
                channels,
                currentChannel,
                focusRequester,
                selectedFocusRequester,
                selectedIdState,
                selectedIndexState,

                onClick,
                onHold,
                focusedIndexState,
                playingIdState
            ),
true
        )

        lazyScope.V(size, indexVal, typeVal, contentLambda)
    }
}
