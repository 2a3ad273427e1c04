// Stand-in for Compose foundation's LazyLayoutItemProvider (library internal), under the two
// names the lazy-layout files give it: z_2 (a: index of a key, b: item count, c: key at an index,
// d: content type at an index) and SlotTable (getKey, getType).
package app.compose

interface z_2 {
    fun a(key: Any?): Int
    fun b(): Int
    fun c(index: Int): Any
    fun d(index: Int): Any?
}

interface SlotTable : z_2 {
    fun getKey(index: Int): Any? = c(index)
    fun getType(index: Int): Any? = d(index)
}
