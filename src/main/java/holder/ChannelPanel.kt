package holder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.ChannelRepository
import app.watchnext.WatchNextViewModel
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel

/** One focusable item; select runs [onClick]. */
private fun Item(text: String, onClick: () -> Unit) {
    Text(text, Modifier.padding(8.dp).clickable(onClick = onClick).focusable())
}

/**
 * The channel panel of the home layer (AnimatedChannelContent): its buttons (the channel list, add
 * playlist, the SmartTube and YouTube launchers, close), the active playlists (select downloads
 * one again), then the channels, the favourite and the recent ones (the current one marked) and
 * the Watch Next channels (the activity's WatchNextViewModel); a channel plays on select.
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
    val playlists = remember { repository.playlistDao.getActivePlaylists() }.collectAsState(emptyList()).value
    val owner = LocalContext.current as? ViewModelStoreOwner
    val watchNext = owner?.let { ViewModelProvider(it)[WatchNextViewModel::class.java].watchNextItems.collectAsState(emptyList()).value }.orEmpty()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Item("Danh sách kênh", onLoadPlaylist)
            Item("+ Thêm playlist", onAddPlaylistClick)
            Item("SmartTube", onOpenSmartTube)
            Item("YouTube", onOpenYouTube)
            Item("Đóng", onClose)
        }
        if (playlists.isNotEmpty()) Row(Modifier.fillMaxWidth()) {
            playlists.forEach { playlist -> Item("⬇ " + playlist.name) { onDownloadPlaylist(playlist) } }
        }
        listOf(channels, favorites, recents).filter { it.isNotEmpty() }.forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { channel -> Item(if (channel.id == selectedId) "▶ " + channel.name else channel.name) { onChannelClick(channel) } }
            }
        }
        if (watchNext.isNotEmpty()) Row(Modifier.fillMaxWidth()) {
            watchNext.forEach { item -> Item(item.channelName) { onWatchNextClick(item) } }
        }
    }
}
