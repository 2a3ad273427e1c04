// Stand-in for androidx.collection's MutableObjectIntMap under its obfuscated name (q.p_2;
// library internal): b holds the keys and c the values by slot; b(key) is the key's slot, or the
// inverted free slot for a new key.
package q

class p_2 {
    @JvmField var b: Array<Any?> = arrayOfNulls(16)
    @JvmField var c: IntArray = IntArray(16)
    private var size = 0

    fun b(key: Any?): Int {
        for (i in 0 until size) if (b[i] == key) return i
        if (size == b.size) {
            b = b.copyOf(size * 2)
            c = c.copyOf(size * 2)
        }
        return (size++).inv()
    }
}
