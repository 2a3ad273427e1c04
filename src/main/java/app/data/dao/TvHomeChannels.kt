/*
 * Publishes the app's content to the TV home screen through the TvProvider content provider: a
 * preview channel looked up by name, that channel's preview programmes, and Watch Next entries.
 * resolveChannelId reuses a channel id saved in SharedPreferences while the provider still has
 * that row, and otherwise creates a new preview channel. publish then replaces the channel's
 * programmes with one row per item. A Mutex serializes channel resolution and the
 * delete-then-insert of programmes. insertPreviewProgram and updateWatchNext swallow every
 * exception, while publish's own query and delete calls do not.
 */
package app.data.dao

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.tv.TvContract
import android.net.Uri
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

open class TvHomeChannels(val context: Context) {

    private val prefs = context.getSharedPreferences("app_channel_prefs", Context.MODE_PRIVATE)
    private val packageName = context.packageName
    /**
     * The Mutex is not reentrant. publish calls resolveChannelId before taking the lock, not
     * inside it.
     */
    private val mutex = Mutex()

    /**
     * Weight is 10 - index, so index 0 gives 10 and index 3 gives 7. Past ten items the weights go
     * negative, for example index 12 gives -2.
     */
    private fun insertPreviewProgram(channelId: Long, item: RecentChannelItem, index: Int) {
        try {
            // Earlier items in the list get a higher weight
            val builder = PreviewProgram.Builder()
                .setChannelId(channelId)
                .setType(TvContractCompat.PreviewPrograms.TYPE_MOVIE)
                .setTitle(item.name)
                .setDescription("M\u1edf ZenTV")
                .setIntentUri(Uri.parse("calveren://play/${item.id}"))
                .setWeight(10 - index)
                .setBrowsable(true)
            // A blank stream URL is skipped. A URL that fails to parse is ignored, and the
            // programme is still inserted without a preview video.
            item.streamUrl?.takeIf { it.isNotBlank() }?.let { url ->
                try {
                    builder.setPreviewVideoUri(Uri.parse(url))
                } catch (e: Exception) {
                }
            }
            // Only values starting with "http" are used, which includes "https". The same URI
            // serves as both thumbnail and poster art.
            item.logoUrl?.takeIf { it.startsWith("http") }?.let { url ->
                val logoUri = Uri.parse(url)
                builder.setThumbnailUri(logoUri)
                builder.setPosterArtUri(logoUri)
            }
            context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                builder.build().toContentValues()
            )
        } catch (e: Exception) {
            // Publishing to the home screen is best effort
        }
    }

    /** Returns the new row's id, or -1 when the provider took none. */
    fun updateWatchNext(item: RecentChannelItem, description: String = "Xem ti\u1ebfp tr\u00ean ZenTV"): Long {
        try {
            // Remove earlier entries for this channel before adding a fresh one
            context.contentResolver.query(
                TvContractCompat.WatchNextPrograms.CONTENT_URI,
                arrayOf("_id", "internal_provider_id"),
                null, null, null
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val providerIdColumn = cursor.getColumnIndexOrThrow("internal_provider_id")
                while (cursor.moveToNext()) {
                    // Entries are matched by internal_provider_id equal to the item id in decimal,
                    // the same value set on the new entry below. Repeated calls therefore leave
                    // one entry per channel id. The query has no selection, so every row visible
                    // to the app is scanned.
                    if (cursor.getString(providerIdColumn) == item.id.toString()) {
                        val programId = cursor.getLong(idColumn)
                        context.contentResolver.delete(
                            ContentUris.withAppendedId(TvContractCompat.WatchNextPrograms.CONTENT_URI, programId),
                            null, null
                        )
                    }
                }
            }
            val builder = WatchNextProgram.Builder()
                .setType(TvContractCompat.WatchNextPrograms.TYPE_MOVIE)
                .setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
                .setTitle(item.name)
                .setDescription(description)
                .setIntentUri(Uri.parse("calveren://play/${item.id}"))
                .setInternalProviderId(item.id.toString())
            item.logoUrl?.takeIf { it.startsWith("http") }?.let { url ->
                builder.setPosterArtUri(Uri.parse(url))
            }
            // When the insert returns null, control falls through to the -1 return below.
            context.contentResolver.insert(
                TvContractCompat.WatchNextPrograms.CONTENT_URI,
                builder.build().toContentValues()
            )?.let { return ContentUris.parseId(it) }
        } catch (e: Exception) {
            // Publishing to the home screen is best effort
        }
        return -1L
    }

    /**
     * Shows [items] as the programmes of the app's preview channel [channelName], in list order,
     * in place of the ones shown before. Returns the channel id, or -1 when none could be made.
     */
    suspend fun publish(channelName: String, items: List<RecentChannelItem>): Long {
        val channelId = resolveChannelId(channelName)
        // Any non-positive id, such as -1 from createChannel, is returned without touching
        // programmes.
        if (channelId <= 0) return channelId
        withContext(Dispatchers.IO) {
            mutex.withLock {
                context.contentResolver.query(
                    TvContractCompat.PreviewPrograms.CONTENT_URI, arrayOf("_id", "channel_id"), null, null, null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // Columns 0 and 1 follow the projection order: _id, then channel_id.
                        if (cursor.getLong(1) == channelId) {
                            context.contentResolver.delete(
                                ContentUris.withAppendedId(TvContractCompat.PreviewPrograms.CONTENT_URI, cursor.getLong(0)),
                                null, null
                            )
                        }
                    }
                }
                items.forEachIndexed { index, item -> insertPreviewProgram(channelId, item, index) }
            }
        }
        return channelId
    }

    private suspend fun loadLauncherBitmap(): Bitmap? {
        try {
            val imageLoader = context.imageLoader
            // The size is 80 density-independent pixels converted to pixels, so a density of 2.0
            // gives 160.
            val sizePx = (80 * context.resources.displayMetrics.density).toInt()
            val request = ImageRequest.Builder(context)
                .data("android.resource://$packageName/mipmap/ic_launcher")
                .size(sizePx, sizePx)
                .allowHardware(false)
                .build()
            val result = imageLoader.execute(request)
            // A failed request, or a drawable that is not a BitmapDrawable, yields null.
            if (result is SuccessResult) {
                (result.drawable as? BitmapDrawable)?.let { return it.bitmap }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * runCatching turns any failure into a failed Result. A null logo leaves the stored logo
     * unchanged and still counts as success. Callers in this class ignore the result.
     */
    suspend fun refreshChannel(channelId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                val logo = loadLauncherBitmap()
                if (logo != null) ChannelLogoUtils.storeChannelLogo(context, channelId, logo)
            }
        }

    suspend fun resolveChannelId(channelName: String): Long =
        mutex.withLock {
            // The key comes from the name's hashCode, so two names with equal hashes share one
            // saved id.
            val key = "channel_id_${channelName.hashCode()}"
            val saved = prefs.getLong(key, -1L)
            // A saved id whose row no longer exists, for example after the channel was removed
            // from the provider, leads to a new channel whose id overwrites the key.
            if (saved > 0 && channelExistsById(saved)) {
                // The logo is stored again every time a saved channel is reused.
                refreshChannel(saved)
                saved
            } else {
                withContext(Dispatchers.IO) {
                    createChannel(channelName, key)
                }
            }
        }

    /**
     * A null cursor or any exception counts as "not found", which makes resolveChannelId create a
     * new channel.
     */
    private fun channelExistsById(id: Long): Boolean {
        var exists = false
        try {
            context.contentResolver.query(
                TvContract.buildChannelUri(id), arrayOf("_id"), null, null, null
            )?.use { cursor ->
                exists = cursor.count > 0
            }
        } catch (e: Exception) {
        }
        return exists
    }

    private suspend fun createChannel(channelName: String, key: String): Long {
        val channel = Channel.Builder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setDisplayName(channelName)
            .build()
        // If the insert yields no URI, -1 is returned and nothing is saved.
        val channelUri = context.contentResolver.insert(
            TvContractCompat.Channels.CONTENT_URI,
            channel.toContentValues()
        ) ?: return -1L
        val channelId = ContentUris.parseId(channelUri)
        // apply writes the preference asynchronously.
        prefs.edit().putLong(key, channelId).apply()
        refreshChannel(channelId)
        // The browsable request is made only for a newly created channel. Reused channels skip it.
        TvContractCompat.requestChannelBrowsable(context, channelId)
        return channelId
    }
}
