// Stand-in for a Compose modifier node under its obfuscated name (m1.a0_2; library internal): its waiting continuation (p).
package m1

class a0_2 {
    @JvmField var p: kotlinx.coroutines.CancellableContinuation<*>? = null
}
