package components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.ComposeHelpers
import com.calveren.mp.data.model.YouTubeVideo

// Red of the focused YouTube controls (0xFFFF0000 in the decompiled screen).
private val YouTubeRed = Color(0xFFFF0000)

/**
 * A titled row of video cards (ComposeHelpers.ContentRow); with [onSeeAllClick] the title is
 * focusable and shows "Xem tất cả ›", which runs it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ChannelSection(
    title: String,
    videos: List<YouTubeVideo>,
    onVideoClick: (String) -> Unit,
    onSeeAllClick: (() -> Unit)? = null,
) = ComposeHelpers.ContentRow(title, videos, onVideoClick as (Any?) -> Any?, onSeeAllClick, Composer.currentComposer, 0, 0)

/** The YouTube header's focusable text button ("↻ Tải lại"). */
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
