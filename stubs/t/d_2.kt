// Stand-in for Compose animation's Animatable(Float) under its obfuscated name (t.d_2.a; library
// internal).
package t

object d_2 {
    @JvmStatic fun a(initial: Float): c_2 = c_2(initial)
}
