// Stand-in for Compose's SaveableStateRegistry (library internal): says whether a value can be
// saved and saves the values of its providers.
package saveable

open class StateRegistry(
    @JvmField val restored: Map<*, *>?,
    @JvmField val canBeSaved: (Any?) -> Boolean,
) {
    fun canSave(value: Any?): Boolean = canBeSaved(value)

    fun saveAll(): Map<String, List<Any?>> = emptyMap()
}
