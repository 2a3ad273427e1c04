/*
 * Calls TvUiUtils.HeaderSection with the captured kind, index, list state, five content and click
 * lambdas and modifier, passing on the composer. The second invoke argument is ignored.
 */
package app.ui.tvguide

import app.tv.ui.TvUiUtils
import app.tv.ui.HeaderSection
import b1.l_2
import kotlin.jvm.internal.Lambda
import l0.o_2
import l0.p_2
import androidx.compose.foundation.lazy.LazyListState

class PlayerControlsLambda(val kind: Int, val index: Int, val pagerState: LazyListState, val leadingContent: () -> Unit, val trailingContent: () -> Unit, val onClick: () -> Unit, val actions: () -> Unit, val footer: () -> Unit, val modifier: l_2, val changed: Int) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {
    override fun invoke(o: o_2, o1: Int) {
        // Bit 0 of the captured flags is set first, so 8 becomes 9.
        val i = p_2.J(changed or 1)
        TvUiUtils.HeaderSection(kind, index, pagerState, leadingContent, trailingContent, onClick, actions, footer, modifier, o, i)
    }
}
