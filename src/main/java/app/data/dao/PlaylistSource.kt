package app.data.dao

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import androidx.tvprovider.media.tv.TvContractCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TvHomeChannels under the name that WatchNextRepository2 gives it: the Watch Next rows and the
 * preview programmes of the app's home channel.
 */
class PlaylistSource(context: Context) : TvHomeChannels(context) {

    val contentUri: Uri = TvContractCompat.PreviewPrograms.CONTENT_URI

    /**
     * Puts the channel [id] on the home screen's Watch Next row in place of its earlier entry and
     * returns the row id (-1 when the provider took none). The intent is TvHomeChannels' own
     * calveren://play/<id>; the poster is the channel logo.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addWatchNextProgram(
        id: String,
        title: String,
        description: String,
        intentUri: String,
        streamUrl: String?,
        poster: String?,
        backdrop: String?
    ): Long = updateWatchNext(RecentChannelItem(id.toLong(), title, poster, streamUrl), description)

    /** Deletes the app's preview programmes registered under [providerId]. */
    @JvmName("load")
    suspend fun load(providerId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            context.contentResolver.query(
                contentUri, arrayOf("_id"), "internal_provider_id = ? AND package_name = ?",
                arrayOf(providerId, context.packageName), null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    context.contentResolver.delete(ContentUris.withAppendedId(contentUri, cursor.getLong(0)), null, null)
                }
            }
            Unit
        }
    }

    companion object {
        /**
         * The static form of [load] that PlaylistSourceStaticContinuation re-enters: the app's own
         * package name as the provider id; [flags] is unused.
         */
        @JvmStatic
        @JvmName("loadDefault")
        @Suppress("UNUSED_PARAMETER")
        suspend fun loadDefault(source: PlaylistSource, flags: Int): Result<Unit> =
            source.load(source.context.packageName)
    }
}
