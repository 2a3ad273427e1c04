// Stand-in for Compose's SaveableStateHolder (library internal): drops the state kept for a key.
package saveable

interface WrappedHolder {
    fun detach(key: Any?)
}
