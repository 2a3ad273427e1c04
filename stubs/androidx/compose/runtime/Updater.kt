// Stand-in for androidx.compose.runtime's SkippableUpdater/Updater: sets values on a node.
package androidx.compose.runtime

class Updater<T>(val node: T) {
    fun <V> set(value: V, block: T.(V) -> Unit) { node.block(value) }
}

class SkippableUpdater<T>(val node: T) {
    fun update(block: Updater<T>.() -> Unit) { Updater(node).block() }
}
