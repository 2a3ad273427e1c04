// Stand-in for the media library's progress tracker (renamed internals that
// app.dispatch.playbackProgressFlow names): a position read, mapped and recorded.
package playback

import kotlinx.coroutines.flow.FlowCollector

class PlaybackTracker {
    var position: Long = 0L
    var progress: Any? = null
}

class ProgressCollector(private val owner: PlaybackTracker) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { owner.progress = value }
}
