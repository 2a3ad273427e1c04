// Stand-ins for Compose's ScatterSet by identity and MutableVector (renamed): the members
// DispatchLambda2 reads (values and size; add).
package collection

class IdentitySet<T>(@JvmField val values: Array<Any?>, @JvmField val size: Int)

class NodeVector<T>(private var content: Array<T?>) {
    var size = 0
        private set

    fun add(value: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = value
    }

    /** The last value, removed; null when empty. */
    fun removeLast(): T? = if (size == 0) null else content[--size].also { content[size] = null }
}
