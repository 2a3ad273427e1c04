// Stand-in for androidx.tvprovider (not served): TvContractCompat, called members only. The URIs
// and column values are the framework's android.media.tv.TvContract ones, so the rows that the
// app writes land in the TV provider through the ContentResolver.
package androidx.tvprovider.media.tv

import android.content.Context
import android.media.tv.TvContract
import android.net.Uri

object TvContractCompat {
    /** Asks the system to show the app's preview channel on the home screen. */
    @JvmStatic
    fun requestChannelBrowsable(context: Context, channelId: Long) =
        TvContract.requestChannelBrowsable(context, channelId)

    object Channels {
        @JvmField val CONTENT_URI: Uri = TvContract.Channels.CONTENT_URI
        const val TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW
    }

    object PreviewPrograms {
        @JvmField val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
        const val TYPE_MOVIE = TvContract.PreviewPrograms.TYPE_MOVIE
    }

    object WatchNextPrograms {
        @JvmField val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI
        const val TYPE_MOVIE = TvContract.WatchNextPrograms.TYPE_MOVIE
        const val WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
    }
}
