// Stand-in for a library's channel-update source and its collector (renamed internals that
// app.dispatch.tvChannelsSync names); no job runs through it.
package channels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ChannelsViewModel {
    val channelUpdates = MutableSharedFlow<Any?>()
    val received = ArrayList<Any?>()
}

class ChannelCollector(private val kind: Int, private val owner: ChannelsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { owner.received.add(value) }
}
