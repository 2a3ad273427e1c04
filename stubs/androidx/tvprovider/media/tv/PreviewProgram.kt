// Stand-in for androidx.tvprovider (not served): PreviewProgram, called members only; a row of the
// TV provider's preview_program table.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContract

class PreviewProgram private constructor(values: ContentValues) : BaseProgram(values) {
    class Builder : BaseProgram.Builder<Builder>() {
        fun setChannelId(channelId: Long) = apply { values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId) }
        fun setWeight(weight: Int) = apply { values.put(TvContract.PreviewPrograms.COLUMN_WEIGHT, weight) }
        fun build() = PreviewProgram(ContentValues(values))
    }
}
