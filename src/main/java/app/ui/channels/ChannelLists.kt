package app.ui.channels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.callbacks.ItemCallback
import app.ui.tvguide.ChannelItemsLambda
import com.calveren.mp.data.model.TvChannel

object ChannelLists {
    /**
     * The channels under the heading [channelName], one ChannelItemsLambda row each; the row of
     * [selectedChannelId] is highlighted, the first takes [focusRequester], Enter hands the
     * channel to [onChannelClick].
     */
    @JvmStatic
    fun ChannelList(channelName: String, channels: List<*>, selectedChannelId: Long?, onChannelClick: ItemCallback, focusRequester: FocusRequester?,
                    composer: Composer, changed: Int) {
        val rows = ChannelItemsLambda(channels, selectedChannelId, focusRequester, onChannelClick, 0)
        Column {
            Text(channelName, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
            LazyColumn {
                items(channels.size, key = { (channels[it] as TvChannel).id }) { rows(this, it, composer, 0) }
            }
        }
    }

    /** An empty space of [modifier]'s size. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacer(modifier)
}
