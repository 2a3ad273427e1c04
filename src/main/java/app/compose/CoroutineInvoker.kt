package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends the caller until [continuation] is resumed; a caller that was already waiting
 * is resumed after the new one has been resumed.
 */
class CoroutineInvoker : x0.j_2 {
    var done = false
    var continuation: Continuation<Unit>? = null

    suspend fun runSuspend() {
        // Once done is set, callers return at once without suspending.
        if (done) return

        // Read first, since the block replaces continuation with the new caller.
        val previous = continuation
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }
        previous?.resume(Unit)
    }
}
