// Stand-in for WorkManager's CoroutineWorker under its renamed members (s = the result future,
// f() = doWork), as app.dispatch.coroutineWorkerRun calls them.
package work

import java.util.concurrent.CompletableFuture

abstract class CoroutineWorker {
    val s = CompletableFuture<Any?>()
    abstract suspend fun f(): Any?
}
