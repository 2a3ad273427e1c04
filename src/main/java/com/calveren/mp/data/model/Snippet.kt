/*
 * Groups a video's title, channel, publish-time text, description and thumbnails.
 */
package com.calveren.mp.data.model

data class Snippet(
    val title: String,
    val channelTitle: String,
    val publishedAt: String,
    val description: String,
    val thumbnails: YoutubeThumbnails
)
