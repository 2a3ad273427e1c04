/*
 * Holds one video entry: an id string paired with its Snippet.
 */
package com.calveren.mp.data.model

data class YouTubeVideoItem(
    val id: String,
    val snippet: Snippet,
)
