// Stand-in for androidx.collection's SimpleArrayMap (library internal): get and put.
package collection

class SmallArrayMap<K, V> {
    private val entries = HashMap<K, V>()

    fun get(key: K): V? = entries[key]

    fun put(key: K, value: V): V? = entries.put(key, value)
}
