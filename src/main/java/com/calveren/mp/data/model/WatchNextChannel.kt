/*
 * Serializable record of a recently watched channel, holding stream and logo URLs plus playback
 * position and duration in milliseconds. lastWatchedAt defaults to creation time in epoch
 * milliseconds, and watchNextRowId defaults to -1L.
 */
package com.calveren.mp.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class WatchNextChannel(
    val channelId: Long,
    val channelName: String,
    val streamUrl: String,
    val logoUrl: String?,
    val lastWatchedAt: Long = System.currentTimeMillis(),
    val watchNextRowId: Long = -1L,
    val lastPositionMs: Long = 0L,
    val durationMs: Long = 0L,
    val groupTitle: String = "",
    val sourceUrl: String = ""
)
