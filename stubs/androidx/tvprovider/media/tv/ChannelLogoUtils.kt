// Stand-in for androidx.tvprovider (not served): ChannelLogoUtils, called members only. Writes the
// logo as PNG to the channel's logo URI in the TV provider.
package androidx.tvprovider.media.tv

import android.content.Context
import android.graphics.Bitmap
import android.media.tv.TvContract

object ChannelLogoUtils {
    /** Returns false when the provider does not take the logo. */
    @JvmStatic
    fun storeChannelLogo(context: Context, channelId: Long, logo: Bitmap): Boolean = try {
        context.contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))!!.use {
            logo.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (e: Exception) {
        false
    }
}
