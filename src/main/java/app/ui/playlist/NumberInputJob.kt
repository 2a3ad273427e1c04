package app.ui.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import l0.i2_2
import l0.v0_2
import l0.z0_2
import z.s_2

/** The wait after a digit typed in the channel list (PlaylistActions variant 0): DelayedJumpSearch. */
class NumberInputJob(
    private val listState: s_2,
    private val textState: v0_2<*>,
    private val channelsState: i2_2<*>,
    private val indexState: z0_2,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        DelayedJumpSearch(listState, textState as v0_2<Any?>, channelsState as i2_2<Any?>, indexState)
}
