// Stand-in for Compose's LazySaveableStateHolder (library internal): the registry it saves, the
// holder it wraps and the keys composed so far.
package app.compose

import androidx.compose.runtime.mutableStateOf
import saveable.StateRegistry

class RestorableStateHolder(parent: StateRegistry?, restored: Map<*, *>?) {
    @JvmField val registry = StateRegistry(restored) { parent?.canSave(it) ?: true }
    @JvmField val wrappedHolder = mutableStateOf<Any?>(null)
    @JvmField val activeKeys: MutableSet<Any?> = LinkedHashSet()
}
