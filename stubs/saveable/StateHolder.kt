// Stand-in for Compose's SaveableStateHolderImpl (library internal): live registries and saved states by key.
package saveable

class StateHolder {
    val registries: MutableMap<Any?, Any?> = LinkedHashMap()
    val saved: MutableMap<Any?, Any?> = LinkedHashMap()
}
