package com.calveren.mp.data.model

/**
 * viewCount defaults to 0, so zero can also mean none was supplied.
 */
data class YouTubeVideo(
    val videoId: String,
    val title: String,
    val thumbnail: String,
    val channelName: String,
    val publishedAt: String,
    val description: String,
    val viewCount: Long = 0L,
)
