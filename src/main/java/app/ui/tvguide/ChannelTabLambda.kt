/*
 * Calls ChannelTabsUi.ChannelTabs with the captured channels, programmes and click callback,
 * passing on the composer and the captured flags with bit 0 set through p_2.J.
 */
package app.ui.tvguide

import app.callbacks.ItemCallback
import app.dispatch2.ChannelTabsUi
import kotlin.jvm.internal.Lambda
import l0.o_2
import l0.p_2

class ChannelTabLambda(val channels: List<*>, val programs: List<*>, val onChannelClick: ItemCallback, val changed: Int, val tag: Int) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(o: o_2, o1: Int) {
        val i1 = p_2.J(changed or 1)
        ChannelTabsUi.ChannelTabs(channels, programs, onChannelClick, o, i1)
    }
}
