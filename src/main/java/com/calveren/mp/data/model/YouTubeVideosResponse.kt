/*
 * Wraps a list of YouTubeVideoItem entries, which may be empty.
 */
package com.calveren.mp.data.model

data class YouTubeVideosResponse(
    val items: List<YouTubeVideoItem>
)
