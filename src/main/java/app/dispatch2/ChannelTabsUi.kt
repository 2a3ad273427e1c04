/*
 * Lays out the channels as a horizontal row of tabs, each showing its name and, when one matches,
 * a programme title. Both lists arrive untyped, so every element is cast where it is used.
 */
package app.dispatch2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ItemCallback
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel

object ChannelTabsUi {
    /** A row of channel tabs, each with the first of [programs] for its guide id; Enter hands the channel to [onChannelClick]. */
    @JvmStatic
    fun ChannelTabs(channels: List<*>, programs: List<*>, onChannelClick: ItemCallback, composer: Composer, changed: Int) {
        LazyRow {
            // Items are built by index, and a list element that is not a TvChannel throws
            // ClassCastException.
            items(channels.size) { index ->
                val channel = channels[index] as TvChannel
                // The guide id is tvgId, or the name when tvgId is null. For example, a channel
                // with a null tvgId named News matches the first programme whose channelId is
                // News.
                val program = programs.firstOrNull { (it as EpgProgram).channelId == (channel.tvgId ?: channel.name) } as EpgProgram?
                Column(Modifier.padding(8.dp).focusable().clickable { onChannelClick(channel) }) {
                    Text(channel.name)
                    // The title is smaller and 60% opaque white; a channel with no match shows
                    // only its name.
                    program?.let { Text(it.title, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp) }
                }
            }
        }
    }
}
