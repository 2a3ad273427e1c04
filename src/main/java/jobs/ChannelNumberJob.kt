package jobs

import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import l0.i2_2
import l0.v0_2

/**
 * The wait after a digit typed over playback (PlaylistActions variant 2, kind 1): 2000 ms later
 * the channel with the number in [textState] plays. A later digit cancels this job and starts its
 * own, so the number is applied 2000 ms after the last press.
 */
class ChannelNumberJob(
    private val viewModel: PlayerViewModel,
    private val textState: v0_2<String>,
    private val channelsState: i2_2<*>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        // toIntOrNull returns null for a digit string too long for Int, and then nothing is
        // played. A leading zero is dropped, so "07" becomes 7.
        val number = textState.value.toIntOrNull()
        // The buffer is cleared before the lookup, so a failed lookup still resets the on-screen
        // digits.
        textState.value = ""
        // Channel numbers are 1-based positions in the channels. For example, 12 plays the
        // twelfth. Zero or a number past the end gives null and is ignored.
        number?.let { (channelsState.value as List<*>).getOrNull(it - 1) as TvChannel? }?.let { viewModel.playChannel(it) }
    }
}
