/*
 * Holds the home screen's lists and load status, and exposes them to ListingData as primary,
 * secondary and grouped. isLoading has no default, so it must always be passed.
 */
package app.home

import com.calveren.mp.data.model.YouTubeChannel
import com.calveren.mp.data.model.YouTubeVideo
import listing.ListingData

data class YouTubeUiState(
    val home: List<YouTubeVideo> = emptyList(),
    val trending: List<YouTubeVideo> = emptyList(),
    val channelRows: Map<YouTubeChannel, List<YouTubeVideo>> = emptyMap(),
    val isLoading: Boolean,
    val error: String? = null,
) : ListingData {
    override val primary get() = home
    override val secondary get() = trending
    override val grouped get() = channelRows
}
