package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calveren.mp.data.repository.YouTubeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: YouTubeRepository,
) : ViewModel() {

    /**
     * Starts in the loading state, and init triggers the first load.
     */
    private val mutableState = MutableStateFlow(YouTubeUiState(isLoading = true))
    val uiState: StateFlow<YouTubeUiState> = mutableState.asStateFlow()

    init {
        loadAll()
    }

    /** Loads the home list and the trending videos first, then the channel rows. */
    fun loadAll() {
        viewModelScope.launch {
            // Clears the old error but keeps the old lists visible while loading.
            mutableState.value = mutableState.value.copy(isLoading = true, error = null)

            val homeVideos = repository.getHome()
            val trendingResult = runCatching { repository.getTrending() }
            // If trending fails, it becomes an empty list. Its message is reported through error
            // below.
            val trendingVideos = trendingResult.getOrDefault(emptyList())

            // Load all curated channel rows in parallel
            // Starts one child per channel. runCatching turns each failure into an empty list, so
            // a failed channel never cancels the others.
            val channelDeferreds = repository.fixedChannels.associateWith { channel ->
                async {
                    runCatching { repository.getChannelVideos(channel.channelId) }
                        .getOrDefault(emptyList())
                }
            }
            // Waits for every channel and keeps the same channel keys.
            val channelResults = channelDeferreds.mapValues { (_, deferred) ->
                deferred.await()
            }

            // Replaces the whole state. Channel failures only appear as empty rows, never in
            // error.
            mutableState.value = YouTubeUiState(
                home = homeVideos,
                trending = trendingVideos,
                channelRows = channelResults,
                isLoading = false,
                error = trendingResult.exceptionOrNull()?.message,
            )
        }
    }
}
