// Compose's state factory and policy under the names ResourceHolder gives them: the stand-in's
// mutableStateOf (which has no policies) and State.
package state

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

typealias ObservableState = State<*>

object StatePolicy {
    val defaultPolicy: Any? = null
}

object StateFactory {
    @JvmStatic
    fun createState(value: Any?, policy: Any?) = mutableStateOf(value)
}
