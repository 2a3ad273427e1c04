// Stand-in for Compose UI's addPointerInputChange under its obfuscated name (n1.c_2.a; library
// internal): nothing is tracked.
package n1

object c_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(tracker: b_2, change: m1.q_2) {}
}
