// Stands in for the renamed body of Room's CoroutinesRoom.createFlow: collected, it emits the
// callable's result now and again after each change to the given tables.
package androidx.lifecycle

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class j0_2<T>(
    private val database: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<*>,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (FlowCollector<T>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>) =
        collector.emitAll(CoroutinesRoom.createFlow(database, false, tables, callable as Callable<T>))
}
