package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.ChannelRowContent
import coil.compose.AsyncImage
import com.calveren.mp.data.model.YouTubeVideo

// Red of the focused YouTube controls (0xFFFF0000 in the decompiled screen).
private val YouTubeRed = Color(0xFFFF0000)

/**
 * A titled row of video cards; with [onSeeAllClick] the title is focusable and shows
 * "Xem tất cả ›", which runs it.
 */
@Composable
fun ChannelSection(
    title: String,
    videos: List<YouTubeVideo>,
    onVideoClick: (String) -> Unit,
    onSeeAllClick: (() -> Unit)? = null,
) {
    var focused by remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        val header = Modifier.padding(horizontal = 48.dp, vertical = 8.dp)
            .background(if (focused) Color.White.copy(alpha = 0.15f) else Color.Transparent, RoundedCornerShape(8.dp))
        Row(
            modifier = if (onSeeAllClick == null) header.padding(12.dp, 6.dp)
            else header.onFocusChanged { focused = it.isFocused }.focusable().clickable(onClick = onSeeAllClick).padding(12.dp, 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = if (focused) YouTubeRed else Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (onSeeAllClick != null) {
                Spacer(Modifier.width(12.dp))
                Text("Xem tất cả ›", color = if (focused) Color.White else Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
            }
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            items(videos.size, { videos[it].videoId }) { ChannelRowContent(videos, onVideoClick as (Any?) -> Any?).invoke(this, it, Composer.currentComposer, 0) }
        }
    }
}

/** A focusable video card: thumbnail, title, channel and date; Enter or a click runs [onClick]. */
@Composable
fun VideoCard(video: YouTubeVideo, onClick: () -> Any?) {
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.width(280.dp)
            .background(if (focused) Color.White.copy(alpha = 0.2f) else Color.Transparent, RoundedCornerShape(12.dp))
            .onFocusChanged { focused = it.isFocused }.focusable().clickable { onClick() }
    ) {
        AsyncImage(model = video.thumbnail, contentDescription = video.title)
        Text(video.title, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text("${video.channelName} · ${video.publishedAt}", color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
    }
}

/** A focusable text button in the screen's style ("Thử lại", "↻ Tải lại"). */
@Composable
fun RetryButton(onClick: () -> Any?, label: String = "↻ Tải lại") {
    var focused by remember { mutableStateOf(false) }
    Text(
        label,
        modifier = Modifier.background(if (focused) YouTubeRed else Color(0xFF222222), RoundedCornerShape(8.dp))
            .onFocusChanged { focused = it.isFocused }.focusable().clickable { onClick() }.padding(16.dp, 8.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = if (focused) FontWeight.Bold else FontWeight.Normal,
    )
}
