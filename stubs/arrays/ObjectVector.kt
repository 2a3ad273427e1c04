// Stand-in for Compose's MutableVector (Compose runtime internal): a growable array of items.
package arrays

class ObjectVector<T>(@JvmField var content: Array<T>) {
    var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1) as Array<T>
        content[size++] = item
    }
}
