package holder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.ChannelRepository
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel

/**
 * The channel panel of the home layer (AnimatedChannelContent): the SmartTube and YouTube
 * launchers, then the favourite and recent channels, the current one marked; a channel plays on
 * select.
 */
fun ChannelPanel(
    channels: List<TvChannel>,
    favorites: List<TvChannel>,
    recents: List<TvChannel>,
    selectedId: Long?,
    onWatchNextClick: (WatchNextChannel) -> Unit,
    onChannelClick: (TvChannel) -> Unit,
    onAddPlaylistClick: () -> Unit,
    onLoadPlaylist: () -> Unit,
    modifier: Modifier,
    onDownloadPlaylist: (PlaylistEntity) -> Unit,
    repository: ChannelRepository,
    onClose: () -> Unit,
    onOpenSmartTube: () -> Unit,
    onOpenYouTube: () -> Unit,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Text("SmartTube", Modifier.padding(8.dp).clickable(onClick = onOpenSmartTube).focusable())
            Text("YouTube", Modifier.padding(8.dp).clickable(onClick = onOpenYouTube).focusable())
        }
        listOf(favorites, recents).filter { it.isNotEmpty() }.forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { channel ->
                    val name = if (channel.id == selectedId) "▶ " + channel.name else channel.name
                    Text(name, Modifier.padding(8.dp).clickable { onChannelClick(channel) }.focusable())
                }
            }
        }
    }
}
