package app.data.dao

import com.calveren.mp.data.model.TvChannel

/**
 * Keeps pairs whose numeric second component is positive
 */
internal val positiveIdFilter: (Pair<Any?, Number>) -> Boolean = { (_, id) ->
    id.toInt() > 0
}

/**
 * Map pair to channel
 */
internal val channelMapper: (Pair<TvChannel, Any?>) -> TvChannel = { (channel, _) ->
    channel
}
