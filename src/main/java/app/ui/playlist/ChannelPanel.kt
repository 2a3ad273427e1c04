package app.ui.playlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calveren.mp.data.model.TvChannel

/** The channel list panel under the name its callers give it: ChannelListContent, same 8 args. */
object ChannelPanel {
    /** Read by PlaylistActions variant 0 before it appends a digit; the digit handling does not
     *  depend on it. */
    @JvmField val numberInputFlag: Any? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        channels: List<TvChannel>, selectedChannel: TvChannel?, onChannelSelect: (TvChannel) -> Unit,
        onChannelFocused: Any, onBack: () -> Unit, onMenuClick: () -> Unit, onSearchClick: () -> Unit,
        modifier: Modifier, composer: Composer, changed: Int
    ) = ChannelListContent(channels, selectedChannel, onChannelSelect, onChannelFocused as (TvChannel) -> Unit, onBack, onMenuClick, onSearchClick, modifier)
}
