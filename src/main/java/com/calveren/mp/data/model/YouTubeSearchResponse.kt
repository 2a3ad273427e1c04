/*
 * Wraps the list of items that a YouTube search response returns.
 */
package com.calveren.mp.data.model

data class YouTubeSearchResponse(val items: List<YouTubeSearchItem>)
