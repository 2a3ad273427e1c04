// Stand-in for Compose UI's PointerInputChange under its obfuscated name (m1.q_2; library
// internal): a() consumes it.
package m1

class q_2 {
    @JvmField var consumed = false
    fun a() { consumed = true }
}
