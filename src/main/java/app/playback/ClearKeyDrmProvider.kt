/*
 * Supplies DRM session managers to the player. An item whose DRM scheme is ClearKey and whose
 * license URI has the data scheme gets a manager that answers license requests locally with the
 * JSON carried in that URI. Every other item falls through to the default provider.
 */
package app.playback

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider

@OptIn(androidx.media3.common.util.UnstableApi::class)
internal class ClearKeyDrmProvider : DrmSessionManagerProvider {
    private val defaultProvider = DefaultDrmSessionManagerProvider()

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        val localConfig = mediaItem.localConfiguration
        val drmConfig = localConfig?.drmConfiguration

        val clearKeyUuid = androidx.media3.common.C.CLEARKEY_UUID

        if (drmConfig != null && drmConfig.scheme == clearKeyUuid) {
            val licenseString = drmConfig.licenseUri
            if (licenseString != null && licenseString.scheme == "data") {
                // removePrefix strips only this exact prefix, so a data URI with another media
                // type keeps its prefix in the payload.
                val dataUri = licenseString.toString().removePrefix("data:application/json,")
                // Percent escapes are turned back into characters, so "%7B" becomes "{".
                val jsonPayload = Uri.decode(dataUri)

                return androidx.media3.exoplayer.drm.DefaultDrmSessionManager
                    .Builder()
                    .setUuidAndExoMediaDrmProvider(
                        clearKeyUuid,
                        androidx.media3.exoplayer.drm.FrameworkMediaDrm.DEFAULT_PROVIDER,
                    ).build(androidx.media3.exoplayer.drm.LocalMediaDrmCallback(jsonPayload.toByteArray()))
            }
        }

        return defaultProvider.get(mediaItem)
    }
}
