// Stand-in for the coroutine-to-future conversion that the measurement wrapper calls (library
// internal): hands on to kotlinx-coroutines-guava.
package futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture

object FutureConversions {
    fun <T> toListenableFuture(deferred: Deferred<T>): ListenableFuture<T> = deferred.asListenableFuture()
}
