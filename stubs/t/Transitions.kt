// Stand-ins for the Compose foundation/animation internals that ListenerDisposable's kinds 3 to 6
// name (obfuscated t.*; library internal): a history and its item, a service that keeps receivers
// (i) and entries by route (h), a destination whose state (b) holds its current entry (e, a
// route); plain types over plain collections.
package t

class d0_2

class f0_2 {
    @JvmField val a = History()

    class History {
        private val items = ArrayList<d0_2>()
        fun n(item: d0_2) { items.remove(item) }
    }
}

class w0_2

class t0_2(@JvmField val e: w0_2)

class u0_2(@JvmField val b: androidx.compose.runtime.State<t0_2?>)

class y0_2 {
    @JvmField val i: MutableList<y0_2> = ArrayList()
    @JvmField val h: MutableList<w0_2> = ArrayList()

    fun f() {}
}
