package app.ui.channels

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.callbacks.ItemCallback
import app.ui.tvguide.ChannelItemsLambda

// Channels in one row of the grid.
private const val COLUMNS = 4

object ChannelGrids {
    /** The channels in rows of four, drawn as ChannelList draws its rows (ChannelItemsLambda). */
    @JvmStatic
    fun ChannelGrid(channels: List<*>, selectedChannelId: Long?, onChannelClick: ItemCallback, focusRequester: FocusRequester?, composer: Composer, changed: Int) {
        val cells = ChannelItemsLambda(channels, selectedChannelId, focusRequester, onChannelClick, 0)
        LazyColumn {
            items((channels.size + COLUMNS - 1) / COLUMNS) { row ->
                Row { for (i in row * COLUMNS until minOf(channels.size, row * COLUMNS + COLUMNS)) cells(this@items, i, composer, 0) }
            }
        }
    }

    /** A text size in sp (the stand-in's TextUnit). */
    @JvmStatic
    fun sp(value: Int): Long = a7.h_2.z(value)
}
