// Stand-in for the body of WorkManager's callback flow of one constraint controller (library
// internal): it keeps the flow open until its collector stops.
package a5

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

class c_2(
    private val controller: d_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.awaitClose()
    }
}
