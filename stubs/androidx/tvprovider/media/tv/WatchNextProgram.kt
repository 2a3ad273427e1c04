// Stand-in for androidx.tvprovider (not served): WatchNextProgram, called members only; a row of
// the TV provider's watch_next_program table.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract.WatchNextPrograms as Columns

class WatchNextProgram private constructor(values: ContentValues) : BaseProgram(values) {
    class Builder : BaseProgram.Builder<Builder>() {
        fun setWatchNextType(type: Int) = apply { values.put(Columns.COLUMN_WATCH_NEXT_TYPE, type) }
        fun setLastEngagementTimeUtcMillis(millis: Long) = apply { values.put(Columns.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, millis) }
        fun build() = WatchNextProgram(ContentValues(values))
    }
}
