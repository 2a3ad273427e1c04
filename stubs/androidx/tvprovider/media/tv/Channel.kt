// Stand-in for androidx.tvprovider (not served): Channel, called members only; the row is the
// ContentValues that the TV provider's channel table takes.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract

class Channel private constructor(private val values: ContentValues) {
    fun toContentValues() = ContentValues(values)

    class Builder {
        private val values = ContentValues()
        fun setType(type: String) = apply { values.put(TvContract.Channels.COLUMN_TYPE, type) }
        fun setDisplayName(name: String) = apply { values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name) }
        fun build() = Channel(ContentValues(values))
    }
}
