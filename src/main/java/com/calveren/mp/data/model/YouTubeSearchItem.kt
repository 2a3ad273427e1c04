/*
 * Pairs a search result's VideoId with its Snippet, and toYouTubeVideo converts it.
 */
package com.calveren.mp.data.model

data class YouTubeSearchItem(val id: VideoId, val snippet: Snippet)
