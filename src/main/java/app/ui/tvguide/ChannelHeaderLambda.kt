/*
 * Calls TvUiUtils.PlayActionButton with the captured title, times, content and modifier. The first
 * flag word goes through p_2.J with bit 0 set, while changed1 is passed unchanged.
 */
package app.ui.tvguide

import app.tv.ui.TvUiUtils
import app.tv.ui.PlayActionButton
import kotlin.jvm.internal.Lambda
import l0.o_2
import l0.p_2

class ChannelHeaderLambda(val title: String, val startTime: Long, val endTime: Long, val content: () -> Unit, val modifier: x0.l_2, val changed: Int, val changed1: Int) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(o: o_2, o1: Int) {
        val i = p_2.J(changed or 1)
        TvUiUtils.PlayActionButton(title, startTime, endTime, content, modifier, o, i, changed1)
    }
}
