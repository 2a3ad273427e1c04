// Stand-in for androidx.tvprovider (not served): the builder members that PreviewProgram and
// WatchNextProgram share, writing the TV provider's program columns into ContentValues.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract.PreviewPrograms as Columns
import android.net.Uri

/**
 * Every builder setter writes into one ContentValues, and toContentValues returns a copy that
 * keeps the browsable column, unlike androidx.tvprovider, whose toContentValues() drops it.
 */
abstract class BaseProgram internal constructor(private val values: ContentValues) {
    fun toContentValues() = ContentValues(values)

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<B : Builder<B>> {
        protected val values = ContentValues()
        private fun set(block: ContentValues.() -> Unit): B {
            values.block()
            return this as B
        }
        fun setType(type: Int) = set { put(Columns.COLUMN_TYPE, type) }
        fun setTitle(title: String) = set { put(Columns.COLUMN_TITLE, title) }
        fun setDescription(description: String) = set { put(Columns.COLUMN_SHORT_DESCRIPTION, description) }
        fun setIntentUri(uri: Uri) = set { put(Columns.COLUMN_INTENT_URI, uri.toString()) }
        fun setPosterArtUri(uri: Uri) = set { put(Columns.COLUMN_POSTER_ART_URI, uri.toString()) }
        fun setThumbnailUri(uri: Uri) = set { put(Columns.COLUMN_THUMBNAIL_URI, uri.toString()) }
        fun setPreviewVideoUri(uri: Uri) = set { put(Columns.COLUMN_PREVIEW_VIDEO_URI, uri.toString()) }
        fun setInternalProviderId(id: String) = set { put(Columns.COLUMN_INTERNAL_PROVIDER_ID, id) }
        fun setBrowsable(browsable: Boolean) = set { put(Columns.COLUMN_BROWSABLE, if (browsable) 1 else 0) }
    }
}
