/*
 * Kind 0 tests whether a value can be saved, allowing any value when there is no registry. Every
 * other kind rebuilds a RestorableStateHolder from a saved map.
 */
package app.compose

import kotlin.jvm.internal.Lambda

import saveable.StateRegistry

class FilterMapLambda(val filter: StateRegistry?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val registry = filter
                return if (registry != null) registry.canSave(value) else true
            }
            else -> {
                val map = value as Map<*, *>?
                return RestorableStateHolder(filter, map)
            }
        }
    }
}
