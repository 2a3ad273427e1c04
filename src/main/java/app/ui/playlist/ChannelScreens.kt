package app.ui.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.epg.EpgViews
import com.calveren.mp.data.model.ChannelWithEpg
import com.calveren.mp.data.model.TvChannel

/** The channel screens' pieces. */
object ChannelScreens {
    /** The selected channel's details: its name and group, the programme on air and the next. */
    @JvmStatic
    fun ChannelDetail(channel: TvChannel, epg: ChannelWithEpg?, modifier: Modifier, composer: Composer, changed: Int) {
        Column(modifier) {
            Text(channel.name)
            Text(channel.groupTitle)
            epg?.let { EpgViews.ChannelEpgInfo(it, Modifier, composer, 0) }
        }
    }

    /**
     * One numbered channel row (ChannelItem.kt's call): ChannelListKt's row. [onDoubleClick] is
     * the handler the row runs as it gains focus (ChannelSelectAction: the row becomes the
     * current one and the focus callback gets the channel).
     */
    @JvmStatic
    fun ChannelItem(
        channelNumber: Int, channel: TvChannel, isSelected: Boolean, modifier: Modifier, onClick: () -> Unit,
        onDoubleClick: () -> Unit, composer: Composer, changed: Int
    ) = app.ui.playlist.ChannelItem(channelNumber, channel, isSelected, modifier, onClick, onDoubleClick)
}
