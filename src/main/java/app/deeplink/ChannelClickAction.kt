package app.deeplink

import com.calveren.mp.data.model.TvChannel
import l0.v0_2

/**
 * A channel row's click (kind 3, the one the channel list builds): hands [channel] to the
 * callback that [onClick] holds, read at click time so the latest callback runs. [onHold] is the
 * row's other callback state; the click does not read it.
 */
class ChannelClickAction(
    val channel: TvChannel,
    val onClick: v0_2<*>,
    val onHold: v0_2<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick.value as (TvChannel) -> Unit).invoke(channel)
    }
}
