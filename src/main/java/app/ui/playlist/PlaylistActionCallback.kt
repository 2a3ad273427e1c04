/*
 * Routes one value from the UI to PlayerViewModel, with index choosing the action: 0 sets the
 * search query directly, 1 to 7 launch coroutine blocks in viewModelScope, and any other index
 * selects a channel. The launched blocks run later, so invoke returns before their work finishes.
 */
package app.ui.playlist

import androidx.lifecycle.viewModelScope
import app.sync.ChannelFlagUpdater
import app.sync.ChannelRefreshTask
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class PlaylistActionCallback(
    val viewModel: PlayerViewModel,
    val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each branch casts value with as, so a value of the wrong type throws at once, before
     * anything is launched; only index 2 accepts null.
     */
    override fun invoke(value: Any?) {
        val viewModel = this.viewModel
        when (index) {
            0 -> {
                viewModel.setSearchQuery(value as String)
            }
            1 -> {
                val enabled = value as Boolean
                // Indexes 1, 3 and 4 all use ChannelFlagUpdater and differ only in the last
                // argument, which is 1, 0 and 2.
                viewModel.viewModelScope.launch(block = ChannelFlagUpdater(viewModel, enabled, null, 1))
            }
            2 -> {
                val text = value as String?
                viewModel.viewModelScope.launch(block = ChannelRefreshTask(viewModel, text, null, 4))
            }
            3 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(block = ChannelFlagUpdater(viewModel, enabled, null, 0))
            }
            4 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(block = ChannelFlagUpdater(viewModel, enabled, null, 2))
            }
            5 -> {
                val entity = value as PlaylistEntity
                viewModel.viewModelScope.launch(block = PlaylistEntityAction(viewModel, entity, null, 4))
            }
            6 -> {
                val url = value as String
                viewModel.viewModelScope.launch(block = ChannelRefreshTask(viewModel, url, null, 2))
            }
            7 -> {
                val url = value as String
                viewModel.viewModelScope.launch(block = ChannelRefreshTask(viewModel, url, null, 0))
            }
            else -> {
                val channel = value as TvChannel
                // The selection is written before the launch, so observers of _selectedChannel see
                // the new channel even before ChannelChoiceBlock starts.
                viewModel._selectedChannel.value = channel
                viewModel.viewModelScope.launch(block = app.sync.ChannelChoiceBlock(viewModel, channel, null, 8))
            }
        }
    }
}
