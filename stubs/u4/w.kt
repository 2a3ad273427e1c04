// Stand-in for the channel details composable under its obfuscated name (u4.w.a): ChannelScreens.ChannelDetail.
package u4

import androidx.compose.runtime.Composer
import com.calveren.mp.data.model.ChannelWithEpg
import com.calveren.mp.data.model.TvChannel

object w {
    @JvmStatic
    fun a(channel: TvChannel, epg: ChannelWithEpg, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        app.ui.playlist.ChannelScreens.ChannelDetail(channel, epg, modifier, composer, changed)
}
