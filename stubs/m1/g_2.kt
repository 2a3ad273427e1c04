// Stand-in for the Compose UI request that RequestQueue's kind 1 keeps (obfuscated m1.g_2; library
// internal): a(...) offers it an event, c.b its pending count, b.z whether its node is attached,
// d() and f() resume and cancel it.
package m1

class g_2 {
    @JvmField val b = Node()
    @JvmField val c = Counter()

    @Suppress("UNUSED_PARAMETER")
    fun a(event: q.k, layout: p1.s_2, state: b1.q_2, flag: Boolean): Boolean = false

    fun d() {}

    fun f() {}

    class Node { @JvmField var z = false }

    class Counter { @JvmField var b = 0 }
}
