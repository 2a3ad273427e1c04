package textinput

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.home.IndexedItemMapper
import app.sync.PlayerViewModel
import app.ui.util.ComposeHelpers
import com.calveren.mp.data.model.TvChannel
import focus.FocusRequest
import nav.ChannelOpener
import runtime.Composer

/**
 * The search results grid (kind 7): one channel card per result, keyed by channel id; the first
 * card carries [resultsFocus], and choosing a card opens its channel.
 */
class SearchResultsContent(
    val results: State<*>, val resultsFocus: FocusRequest, val viewModel: PlayerViewModel, val onChannelSelected: ChannelOpener, val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val channels = results.value as List<TvChannel>
        val card = { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val channel = channels[(index as Number).toInt()]
            val modifier = if (index == 0) Modifier.focusRequester(resultsFocus) else Modifier
            ComposeHelpers.ChannelCard(channel, modifier, { onChannelSelected(channel) }, composer as Composer, 0)
        }
        (scope as z.f_2).V(channels.size, IndexedItemMapper(15, channels), IndexedItemMapper(16, channels), t0.b_2(-1620233913, card, true))
        return Unit
    }
}
