/*
 * Calls EpgScreens.EpgScreen with the fourteen captured lists, ids, callbacks, list states,
 * modifier, listener, header content, scroll config and focus requester, passing on the composer
 * it is invoked with.
 */
package app.ui.tvguide

import app.callbacks.EpgCallback
import app.callbacks.ItemCallback
import app.ui.epg.EpgListener
import app.ui.epg.EpgScreens
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda
import l0.o_2
import l0.p_2
import androidx.compose.foundation.lazy.LazyListState

class EpgScreenLambda(
    val channels: List<*>,
    val programs: List<*>,
    val timeSlots: List<*>,
    val selectedChannelId: Long?,
    val onChannelClick: ItemCallback,
    val onProgramClick: ItemCallback,
    val onPlayClick: ItemCallback,
    val pagerState: LazyListState,
    val modifier: x0.l_2,
    val listState: LazyListState,
    val listeners: EpgListener,
    val headerContent: () -> Unit,
    val scrollConfig: EpgCallback,
    val focusManager: FocusRequester,
    @Suppress("UNUSED_PARAMETER") changed: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(o: o_2, o1: Int) {
        // The flags come from a fixed constant, not from the changed argument, so every call
        // passes the same value.
        val i = p_2.J(100663881)
        EpgScreens.EpgScreen(channels, programs, timeSlots, selectedChannelId, onChannelClick, onProgramClick, onPlayClick, pagerState, modifier, listState, listeners, headerContent, scrollConfig, focusManager, o, i)
    }
}
