// Stand-in for Compose runtime's MutableVector under its obfuscated name (n0.f_2; library
// internal), as RequestQueue uses it: e the backing array, p the size, l() isEmpty, o(index)
// removeAt, g() clear; and as DispatchLambda opcode 27 uses it: b(item) add.
package n0

class f_2<T>(@JvmField var e: Array<T?>) {
    @JvmField var p = 0

    fun l(): Boolean = p == 0

    @Suppress("UNCHECKED_CAST")
    fun b(item: Any?): Boolean {
        if (p == e.size) e = e.copyOf(p * 2 + 1)
        (e as Array<Any?>)[p++] = item
        return true
    }

    fun o(index: Int): T? {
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
