/*
 * Serializable playlist: only name and url are required; absent epgUrl, lastSync and isActive take
 * their defaults.
 */
package com.calveren.mp.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class M3uPlaylist(
    val name: String,
    val url: String,
    val epgUrl: String? = null,
    val lastSync: Long = 0L,
    val isActive: Boolean = true
)
