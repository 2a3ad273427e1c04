/*
 * Exposes the measurement client through calls that each start a coroutine with async in a new
 * scope on the Default dispatcher and return its Deferred converted to a ListenableFuture, which
 * callers can listen to or block on. Each call creates its own scope, so nothing ties these
 * coroutines to this object or cancels them together. The suspend bodies are lambda classes given
 * this manager, the call's arguments and a case number.
 */
package measurement

import adservices.DeletionRequest
import adservices.MeasurementClient
import adservices.WebSourceRequest
import adservices.WebTriggerRequest

import android.net.Uri
import android.view.InputEvent

import app.deeplink.SuspendBlock
import app.dispatch.SuspendTask
import app.tv.async.MultiCaseSuspendLambda

import com.google.common.util.concurrent.ListenableFuture

import futures.FutureConversions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Each coroutine body lives in a shared suspend lambda class that receives this instance.
@Suppress("UNCHECKED_CAST")
class MeasurementManager(@JvmField val service: MeasurementClient) {

    fun getApiStatus(): ListenableFuture<*> {
        return FutureConversions.toListenableFuture(
            CoroutineScope(Dispatchers.Default).async(
                block = SuspendTask(this, null, 2) as suspend CoroutineScope.() -> Any?
            )
        )
    }

    /**
     * inputEvent may be null; it and the source Uri are passed to the lambda with case 2.
     */
    fun registerSource(attributionSource: Uri, inputEvent: InputEvent?): ListenableFuture<*> {
        return FutureConversions.toListenableFuture(
            CoroutineScope(Dispatchers.Default).async(
                block = SuspendBlock(this, attributionSource, inputEvent, null, 2) as suspend CoroutineScope.() -> Any?
            )
        )
    }

    /**
     * Follows the same pattern as registerSource, passing the trigger Uri with case 3.
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<*> {
        return FutureConversions.toListenableFuture(
            CoroutineScope(Dispatchers.Default).async(
                block = MultiCaseSuspendLambda(this, trigger, null, 3) as suspend CoroutineScope.() -> Any?
            )
        )
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<*> {
        throw NullPointerException()
    }
}
