// Stand-in for androidx.collection's ObjectIntMap and ObjectSet as the Compose runtime uses them
// (control bytes in metadata, one slot per key): a table that is always empty here.
package hashing

class ObjectIntTable {
    val metadata = LongArray(1) { -0x7f7f7f7f7f7f7f80L }
    val keys = arrayOfNulls<Any?>(8)
    val values = IntArray(8)
    var size = 0
    fun removeAt(slot: Int) { keys[slot] = null; metadata[slot shr 3] = metadata[slot shr 3] or (0x80L shl ((slot and 7) * 8)); size-- }
}

class ObjectSet(private val items: MutableSet<Any?> = HashSet()) {
    fun contains(item: Any?): Boolean = item in items
}
