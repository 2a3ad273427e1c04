package jobs

import app.sync.PlayerViewModel
import app.work.ConstraintTrackingCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import l0.i2_2
import l0.v0_2

/**
 * The wait after a digit typed over playback (PlaylistActions variant 2, kind 1): the number
 * branch of ConstraintTrackingCoroutine, which plays the channel with the number in [textState]
 * once the typing settles and clears the digits. A later digit cancels this job and starts its own.
 */
class ChannelNumberJob(
    private val viewModel: PlayerViewModel,
    private val textState: v0_2<String>,
    private val channelsState: i2_2<*>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ConstraintTrackingCoroutine(viewModel, textState, channelsState, kind).invoke(scope)
}
