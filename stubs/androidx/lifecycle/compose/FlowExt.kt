// Stand-in for androidx.lifecycle.compose (lifecycle-runtime-compose): collectAsStateWithLifecycle
// collects like the Compose stand-in's collectAsState.
package androidx.lifecycle.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

fun <T : R, R> Flow<T>.collectAsStateWithLifecycle(initialValue: R): State<R> = collectAsState(initialValue)
