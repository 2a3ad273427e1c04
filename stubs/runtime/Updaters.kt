// Stand-in for the Compose runtime's node updaters, effects and flow collection under the names ComposeHelpers gives them (Updaters.set is l0.p_2.I).
package runtime

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/** The composer handed on to a node's content (SkippableUpdater). */
typealias SkippableUpdate = l0.s1_2

object Updaters {
    @JvmStatic fun set(value: Any?, composer: Composer, setter: Any?) = l0.p_2.I(value, composer, setter)

    /** StateFlow.collectAsState: the flow's value, a new one recomposing. */
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()
}

object Effects {
    /** LaunchedEffect(key): runs [block], a decompiled suspend lambda (scope, continuation), after the pass and again when the key changes. */
    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, block: (Any?, Any?) -> Any?) {
        LaunchedEffect(key) { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) } }
    }
}
