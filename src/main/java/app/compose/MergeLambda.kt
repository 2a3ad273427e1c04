/*
 * Saves a RestorableStateHolder. If a wrapped holder is present, it first detaches each active key
 * from it, then returns the registry's saved map, or null when that map is empty.
 */
package app.compose

import kotlin.jvm.internal.Lambda

import saveable.WrappedHolder

class MergeLambda(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? {
        val result = value as RestorableStateHolder
        val contentReceiver = result.wrappedHolder.value as WrappedHolder?
        if (contentReceiver != null) {
            result.activeKeys.forEach {
                contentReceiver.detach(it)
            }
        }
        return result.registry.saveAll().takeIf { it.isNotEmpty() }
    }

    companion object {
        @JvmField
        val INSTANCE = MergeLambda(2)
    }
}
