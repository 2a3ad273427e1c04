// Stand-in for SaveableStateHolder's DisposableEffect result (library internal): disposing drops the key's registry.
package saveable

class RegistryDisposer(val registry: ChildRegistry, val holder: StateHolder, val key: Any?) {
    fun dispose() {
        holder.registries.remove(key)
    }
}
