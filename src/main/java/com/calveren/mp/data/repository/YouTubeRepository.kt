/*
 * Loads YouTube video lists for two fixed channels, a trending feed and a combined home feed, and
 * keeps each list in memory for ten minutes. Every public fetch runs on the IO dispatcher and goes
 * through getCached, which returns a still-fresh stored list or runs the given fetch lambda. All
 * callers of the singleton share the cache, and clearCache forces the next calls to refetch. The
 * channel rows and the home feed request the channels concurrently, and one failing channel yields
 * an empty list instead of failing the whole call.
 */
package com.calveren.mp.data.repository

import com.calveren.mp.data.model.YouTubeChannel
import com.calveren.mp.data.model.YouTubeVideo
import com.calveren.mp.data.model.toYouTubeVideo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@Singleton
class YouTubeRepository @Inject constructor() {

    val fixedChannels = listOf(
        YouTubeChannel("UCYIUuKyiDCBnG-tp6jr-1nA", "THVL"),
        YouTubeChannel("UCabsTV34JwALXKGMqHpvUiA", "VTV")
    )

    // Simple in-memory cache with TTL
    private val cache = java.util.concurrent.ConcurrentHashMap<String, Pair<Long, List<YouTubeVideo>>>()
    private val cacheTtl = 10 * 60 * 1000L  // 10 minutes

    private val api = YouTubeApiClient.service

    private suspend fun getCached(key: String, fetch: suspend () -> List<YouTubeVideo>): List<YouTubeVideo> {
        val now = System.currentTimeMillis()
        val cached = cache[key]
        // Strict less-than means an entry stored at time t is served up to t+599999 ms and
        // refetched at t+600000.
        if (cached != null && (now - cached.first) < cacheTtl) {
            return cached.second
        }
        // A failing fetch throws to the caller. Empty results are never stored, so the next
        // call retries rather than serving nothing for the whole TTL.
        val result = fetch()
        // The timestamp is taken before the fetch, so time spent fetching counts toward the TTL.
        // Concurrent misses on one key each fetch, and the last write wins.
        if (result.isNotEmpty()) cache[key] = now to result
        return result
    }

    fun clearCache() = cache.clear()

    // Load cả 2 kênh song song
    suspend fun getAllChannelRows(): Map<YouTubeChannel, List<YouTubeVideo>> = withContext(Dispatchers.IO) {
        // Every channel appears as a key, and a failed one maps to an empty list.
        fixedChannels.map { channel ->
            async { channel to runCatching { getChannelVideos(channel.channelId) }.getOrDefault(emptyList()) }
        }.awaitAll().toMap()
    }

    suspend fun getChannelVideos(channelId: String): List<YouTubeVideo> = withContext(Dispatchers.IO) {
        getCached(channelId) {
            api.getChannelVideos(
                "snippet",
                channelId,
                10,
                "date",
                "video",
                YouTubeApiClient.API_KEY
            ).items.map { it.toYouTubeVideo() }
        }
    }

    suspend fun getTrending(): List<YouTubeVideo> = withContext(Dispatchers.IO) {
        getCached("trending") {
            api.getTrending("snippet", "mostPopular", "VN", 20, YouTubeApiClient.API_KEY)
                .items.map { it.toYouTubeVideo() }
        }
    }

    suspend fun getHome(): List<YouTubeVideo> = withContext(Dispatchers.IO) {
        getCached("home") {
            // A failed trending call is swallowed, so the home feed can still be built from the
            // channels alone.
            val trending = try {
                val r = api.getTrending("snippet", "mostPopular", "VN", 20, YouTubeApiClient.API_KEY)
                r.items.map { it.toYouTubeVideo() }.take(10)
            } catch (e: Exception) {
                emptyList()
            }
            // Home fetches channels directly instead of through getChannelVideos, so it neither
            // reads nor fills the per-channel cache entries.
            val channelResults = fixedChannels.map { channel ->
                async {
                    try {
                        val r = api.getChannelVideos(
                            "snippet",
                            channel.channelId,
                            10,
                            "date",
                            "video",
                            YouTubeApiClient.API_KEY
                        )
                        r.items.map { it.toYouTubeVideo() }.take(3)
                    } catch (e: Exception) {
                        emptyList<YouTubeVideo>()
                    }
                }
            }.awaitAll().flatten()
            (trending + channelResults).distinctBy { it.videoId }
        }
    }

}
