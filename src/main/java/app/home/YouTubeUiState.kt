package app.home

import com.calveren.mp.data.model.YouTubeVideo

data class YouTubeUiState(
    val home: List<YouTubeVideo> = emptyList(),
    val trending: List<YouTubeVideo> = emptyList(),
    val channelRows: Map<String, List<YouTubeVideo>> = emptyMap(),
    val isLoading: Boolean,
    val error: String? = null,
)
