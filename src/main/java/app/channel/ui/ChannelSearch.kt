package app.channel.ui

import app.data.dao.TextNormalizer
import com.calveren.mp.data.model.TvChannel
import java.util.Calendar

/**
 * Search over the channels, typed or spoken: the query is normalised like the names
 * (TextNormalizer), each channel is scored by ChannelSearchLambda (kind 1) for the current hour,
 * and the channels that match come best first, ties in list order.
 */
object ChannelSearch {
    fun rank(channels: List<TvChannel>, text: String, hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)): List<TvChannel> {
        val query = TextNormalizer.normalize(text)
        if (query.isEmpty()) return emptyList()
        val score = ChannelSearchLambda(hour, query, ArrayList(query.split(' ')))
        @Suppress("UNCHECKED_CAST")
        return channels.map { score(it) as Pair<TvChannel, Int> }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first }
    }
}
