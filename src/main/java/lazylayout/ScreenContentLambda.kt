package lazylayout

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.home.ChannelRowContent
import app.home.HomeSectionLambda
import app.home.HomeSectionsLambda
import app.home.HomeViewModel
import app.home.IndexedItemMapper
import app.home.YouTubeUiState
import focus.FocusRequest

/**
 * Kind 2 fills the YouTube screen's list: the header with "↻ Tải lại", the home and trending rows
 * when they have videos, then one row per fixed channel (second is the screen's state, third the
 * context). Kind 13 is the search field's search action: it moves focus to the results when there
 * are any (second is their requester, third the results).
 */
class ScreenContentLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            2 -> {
                val scope = arg as z.f_2
                val viewModel = first as HomeViewModel
                val uiState = second as MutableState<YouTubeUiState>
                val context = third as Context
                z.f_2.U(scope, t0.b_2(-1905349102, HomeSectionLambda(0, viewModel), true))
                if (!uiState.value.home.isEmpty()) {
                    z.f_2.U(scope, t0.b_2(1101404081, HomeSectionsLambda(0, context, uiState), true))
                }
                if (!uiState.value.trending.isEmpty()) {
                    z.f_2.U(scope, t0.b_2(-1217417846, HomeSectionsLambda(1, context, uiState), true))
                }
                val rows = uiState.value.channelRows.entries.toList()
                scope.V(rows.size, IndexedItemMapper(2, rows), IndexedItemMapper(3, rows), t0.b_2(-1031513599, ChannelRowContent(rows, context, 1), true))
            }
            else -> {
                val results = third as State<*>
                if (!(results.value as List<*>).isEmpty()) {
                    (second as FocusRequest).request()
                }
            }
        }
        return Unit
    }
}
