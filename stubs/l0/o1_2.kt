// Stand-in for Compose's Recomposer under its obfuscated name (l0.o1_2; library internal): its
// lock (b), effect job (c), close cause (d), pending continuation (o) and state (r).
package l0

class o1_2 {
    @JvmField val b = Any()
    @JvmField var c: kotlinx.coroutines.Job? = null
    @JvmField var d: Throwable? = null
    @JvmField var o: Any? = null
    @JvmField val r = kotlinx.coroutines.flow.MutableStateFlow<Any?>(l1_2.Idle)
}
