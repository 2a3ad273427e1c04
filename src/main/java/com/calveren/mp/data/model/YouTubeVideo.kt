/*
 * Maps search results and video items into YouTubeVideo through the same rules: pick the largest
 * thumbnail present, and rewrite the publish time as day/month/year. Neither mapping sets
 * viewCount, so it stays 0.
 */
package com.calveren.mp.data.model

data class YouTubeVideo(
    val videoId: String,
    val title: String,
    val thumbnail: String,
    val channelName: String,
    val publishedAt: String,
    val description: String,
    val viewCount: Long = 0L,
)


// Turns "yyyy-MM-dd..." into "dd/MM/yyyy"; returns the input unchanged if it can't be parsed.
fun formatYouTubeDate(iso: String): String = try {
    /**
     * Input shorter than 10 characters, or with fewer than three dash-separated parts, throws and
     * falls back to the original string.
     */
    iso.substring(0, 10).split("-").let { "${it[2]}/${it[1]}/${it[0]}" }
} catch (e: Exception) { iso }

/**
 * When every thumbnail size or its url is null, the URL is built from the video id.
 */
fun YouTubeSearchItem.toYouTubeVideo() = YouTubeVideo(
    videoId           = id.videoId,
    title             = snippet.title,
    thumbnail         = snippet.thumbnails.maxRes?.url
        ?: snippet.thumbnails.high?.url
        ?: snippet.thumbnails.medium?.url
        ?: snippet.thumbnails.defaultRes?.url
        ?: "https://img.youtube.com/vi/${id.videoId}/hqdefault.jpg",
    channelName       = snippet.channelTitle,
    publishedAt       = formatYouTubeDate(snippet.publishedAt),
    description       = snippet.description
)

/**
 * Same mapping as above, except that the id is already a plain string.
 */
fun YouTubeVideoItem.toYouTubeVideo() = YouTubeVideo(
    videoId           = id,
    title             = snippet.title,
    thumbnail         = snippet.thumbnails.maxRes?.url
        ?: snippet.thumbnails.high?.url
        ?: snippet.thumbnails.medium?.url
        ?: snippet.thumbnails.defaultRes?.url
        ?: "https://img.youtube.com/vi/${id}/hqdefault.jpg",
    channelName       = snippet.channelTitle,
    publishedAt       = formatYouTubeDate(snippet.publishedAt),
    description       = snippet.description
)
