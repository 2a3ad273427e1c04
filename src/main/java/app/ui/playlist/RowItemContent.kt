package app.ui.playlist

import app.ui.actions.CategoryClickAction
import kotlinx.coroutines.CoroutineScope

/** One category chip of the channel panel (ListScreenContent variant 0): [items] the categories,
 *  [requesters] their focus requesters; a click is CategoryClickAction over [selection],
 *  [channelListState] and [channels] (the filtered rows). */
class RowItemContent(
    val items: List<*>, val requesters: List<*>, val selection: l0.v0_2<*>, val scope: CoroutineScope,
    val categoryListState: z.s_2, val channelListState: z.s_2, val channels: l0.i2_2<*>
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?) {
        val i = (index as Number).toInt()
        val category = items[i] as String
        FilterChip(category, category == selection.value, requesters[i] as b1.l_2,
            CategoryClickAction(category, selection, scope, channelListState, channels))
    }
}
