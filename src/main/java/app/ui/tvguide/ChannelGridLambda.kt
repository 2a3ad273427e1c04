/*
 * Function object that, when invoked with a composer and an int it ignores, calls
 * ChannelGrids.ChannelGrid with the captured channels, selected id, click callback and focus
 * requester, passing the composer on.
 */
package app.ui.tvguide

import app.callbacks.ItemCallback
import app.ui.channels.ChannelGrids
import b1.l_2
import kotlin.jvm.internal.Lambda
import l0.o_2
import l0.p_2

class ChannelGridLambda(val channels: List<*>, val selectedChannelId: Long?, val onChannelClick: ItemCallback, val focusRequester: l_2, val changed: Int, val tag: Int) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(o: o_2, o1: Int) {
        when (tag) {
            0 -> {
                // Bit 0 of the captured flags is set before they go through p_2.J, so changed = 6
                // becomes 7. Both tag branches make the same call.
                val i = p_2.J(changed or 1)
                ChannelGrids.ChannelGrid(channels, selectedChannelId, onChannelClick, focusRequester, o, i)
            }
            else -> {
                val i = p_2.J(changed or 1)
                ChannelGrids.ChannelGrid(channels, selectedChannelId, onChannelClick, focusRequester, o, i)
            }
        }
    }
}
