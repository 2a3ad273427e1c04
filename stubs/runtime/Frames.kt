// Stand-ins for Compose's frame clock (MonotonicFrameClock, renamed), the snapshot flow producer
// and Firebase's heartbeat storage, as app.dispatch calls them.
package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** The frame callback: hands the frame time on (kind picks what it returns; 1 = the time). */
class FrameCallback(private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}

/** A frame clock that waits one 60 Hz frame. */
class FrameClocks {
    suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
        delay(16L)
        return onFrame(System.nanoTime())
    }

    companion object {
        private val clock = FrameClocks()
        @JvmStatic fun of(context: CoroutineContext): FrameClocks = clock
    }
}

/** snapshotFlow's producer: emits what the reader returns (once; no snapshot observation). */
fun SnapshotFlowProducer(reader: () -> Any?, ignored: Any?): suspend FlowCollector<Any?>.() -> Unit =
    { emit(reader()) }

/** Firebase's heartbeat store: the times recorded. */
class HeartbeatTracker {
    val records = ArrayList<Long>()
    fun record(time: Long) { synchronized(records) { records.add(time) } }
}
