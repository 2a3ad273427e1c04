package app.flow

import com.calveren.mp.data.model.TvChannel

/**
 * The condition that Flow.first waits for on the channel list: a list that holds channels (the
 * list is empty until the first query result arrives). The arguments are the merged lambda's
 * kind, its continuation and its arity.
 */
fun ChannelListCondition(kind: Int, completion: Any?, arity: Int): suspend (List<TvChannel>) -> Boolean =
    { channels -> channels.isNotEmpty() }
