package app.work

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

import app.sync.PlayerViewModel

import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.WatchNextFlowCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import l0.i2_2
import l0.v0_2

/**
 * Coroutine body for two jobs, chosen by [mode]:
 * 0 tracks the constraints of a work spec and reports their changes to a listener;
 * any other mode waits for the typed channel number to settle and plays that channel.
 */
class ConstraintTrackingCoroutine(
    private val subject: Any?,
    private val input: Any?,
    private val target: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Which casts are valid depends on mode; an argument set that does not fit the mode throws
     * ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val workSpec = input as WorkSpec
                val tracker = subject as q5.c_2
                // Only controllers whose b accepts this work spec are tracked.
                val controllers = (tracker.o as List<a5.d_2>).filter { it.b(workSpec) }
                val flows = controllers.map { controller ->
                    callbackFlow(a5.c_2(controller, null, 0) as suspend ProducerScope<Any?>.() -> Unit)
                }
                // distinctUntilChanged stops an equal value from reaching the listener twice in a
                // row.
                val flow = j3.o_2(10, flows.toList().toTypedArray()).distinctUntilChanged()
                flow.collect(WatchNextFlowCollector(target as OnConstraintsStateChangedListener, workSpec, 4))
            }
            else -> {
                val channels = target as i2_2<List<TvChannel>>
                val numberInput = input as v0_2<String>
                // The wait lets more digits be typed before the number is read; cancelling during
                // it skips both the play and the reset below.
                delay(1500L)
                // The typed number is 1-based, the channel list 0-based.
                val number = numberInput.value.toIntOrNull()
                // Text that is not a number, too large for Int, or zero plays nothing. Example:
                // "12" with 10 channels gives index 11, which is out of range, so nothing plays.
                if (number != null && number > 0) {
                    val index = number - 1
                    if (index >= 0 && index < channels.value.size) {
                        (subject as PlayerViewModel).playChannel(channels.value[index])
                    }
                }
                // Cleared whether or not a channel played, so the next entry starts empty.
                numberInput.value = ""
            }
        }
    }
}
