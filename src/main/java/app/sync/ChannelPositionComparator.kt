package app.sync

import com.calveren.mp.data.model.TvChannel

/** Kind 5: orders channels by their position in the playlist. */
class ChannelPositionComparator(private val kind: Int) : Comparator<TvChannel> {
    override fun compare(a: TvChannel, b: TvChannel): Int = a.position.compareTo(b.position)
}
