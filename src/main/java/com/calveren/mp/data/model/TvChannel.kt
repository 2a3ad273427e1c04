package com.calveren.mp.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * M3U kanalı
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class TvChannel @JvmOverloads constructor(
    val id: Long = 0,
    val name: String,
    val url: String,
    val logo: String? = null,
    val groupTitle: String = "",
    val tvgId: String? = null,
    val tvgName: String? = null,
    val sourceUrl: String, // Hangi playlist'den geldi
    val position: Int = 0,
    val isFavorite: Boolean = false,
    var lastWatched: Long = 0,
    var lastPositionMs: Long = 0,
    // DRM support
    val drmType: String? = null,
    val drmLicenseKey: String? = null, // license key
    val manifestType: String? = null,
    val userAgent: String? = null,
    val referer: String? = null,
    val currentProgram: EpgProgram? = null,
) {
    /** The entry as PlaybackController.parseChannelUrl reads it: the channel's #EXTVLCOPT headers, then its URL. */
    val effectiveStreamUrl: String
        get() = listOfNotNull(
            userAgent?.let { "#EXTVLCOPT:http-user-agent=$it" },
            referer?.let { "#EXTVLCOPT:http-referrer=$it" },
            url,
        ).joinToString("\n")
}
