/*
 * Records when a channel was last watched and the playback position; duration defaults to zero.
 */
package com.calveren.mp.data.model

data class ContinueWatchingEntity(
    val channelId: Long,
    val lastWatched: Long,
    val positionMs: Long,
    val durationMs: Long = 0,
)
