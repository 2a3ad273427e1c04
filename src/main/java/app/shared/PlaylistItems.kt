package app.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calveren.mp.data.model.PlaylistEntity

/** A playlist's row (as ChannelRowContent lists playlists): its name and URL; a click runs [onClick]. */
object PlaylistItems {
    @JvmStatic
    fun PlaylistRow(playlist: PlaylistEntity, onClick: () -> Any?, composer: Composer, changed: Int) {
        Column(Modifier.focusable().clickable { onClick() }) {
            Text(playlist.name)
            Text(playlist.url)
        }
    }
}
