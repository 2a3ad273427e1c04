// Stand-in for Compose runtime's MutableVector under its obfuscated name (n0.f_2; library
// internal): e the backing array, p the size, b(element) add, l() isEmpty, o(index) removeAt,
// g() clear.
package n0

class f_2(@JvmField var e: Array<Any?>) {
    @JvmField var p = 0

    fun b(element: Any?) {
        if (p == e.size) e = e.copyOf(maxOf(16, p * 2))
        e[p++] = element
    }

    fun l(): Boolean = p == 0

    fun o(index: Int): Any? {
        val item = e[index]
        System.arraycopy(e, index + 1, e, index, p - index - 1)
        e[--p] = null
        return item
    }

    fun g() {
        e.fill(null, 0, p)
        p = 0
    }
}
