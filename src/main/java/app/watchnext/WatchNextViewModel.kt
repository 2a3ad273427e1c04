package app.watchnext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import com.calveren.mp.data.repository.WatchNextRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The Watch Next row of the player screen: the list, newest first, and the record of each play. */
class WatchNextViewModel(private val repository: WatchNextRepository) : ViewModel() {

    val watchNextItems: Flow<List<WatchNextChannel>> = repository.watchNextList.watchNextFlow

    fun onChannelWatched(channel: TvChannel) {
        viewModelScope.launch { repository.syncWatchNextPlaylists(channel) }
    }
}
