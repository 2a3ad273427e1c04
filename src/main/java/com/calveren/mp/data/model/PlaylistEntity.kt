/*
 * Playlist row whose addedDate defaults to the current clock time.
 */
package com.calveren.mp.data.model

/**
 * copy() keeps the existing addedDate rather than reading the clock again.
 */
data class PlaylistEntity(
    val id: Long = 0,
    val name: String,
    val url: String,
    val epgUrl: String? = null,
    val banner: String? = null,
    val lastSync: Long = 0,
    val isActive: Boolean = true,
    val isFixed: Boolean = false,
    val addedDate: Long = System.currentTimeMillis()
)
