/*
 * Holds a YouTube channel's id, display name and avatar URL, which defaults to empty.
 */
package com.calveren.mp.data.model

data class YouTubeChannel(
    val channelId: String,
    val name: String,
    val avatarUrl: String = "",
)
