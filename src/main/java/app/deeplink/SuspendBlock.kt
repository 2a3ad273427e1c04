package app.deeplink

import app.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body chosen by kind, launched with its target. Kind 1 loads the YouTube home again
 * (after the reload or retry action cleared the cache). The continuation argument is unused.
 */
class SuspendBlock(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (target as HomeViewModel).loadAll()
        }
    }
}
