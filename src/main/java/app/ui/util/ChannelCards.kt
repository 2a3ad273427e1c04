package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.calveren.mp.data.model.TvChannel

/**
 * ComposeHelpers.kt's ChannelCard for the Compose stand-in: a 200 dp card with the channel's
 * logo (or its initial) over its name, lit while focused; Enter runs [onClick].
 */
fun ComposeHelpers.Companion.ChannelCard(channel: TvChannel, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    var focused by remember { mutableStateOf(false) }
    Column(modifier.width(200.dp).background(if (focused) Color.White.copy(alpha = 0.2f) else Color.Transparent, RoundedCornerShape(12.dp))
        .onFocusChanged { focused = it.isFocused }.focusable().clickable(onClick = onClick).padding(12.dp)) {
        val logo = channel.logo
        if (logo != null && logo.isNotBlank()) AsyncImage(logo, channel.name, Modifier.size(64.dp))
        else Text(channel.name.firstOrNull()?.toString() ?: "?")
        Text(channel.name)
    }
}
