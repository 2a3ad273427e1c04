// Stand-in for material3's ButtonDefaults values under their obfuscated name (j0.n_2; library
// internal): the minimum width and height (c, d) and the content padding (a).
package j0

object n_2 {
    @JvmField val c: Float = 58f
    @JvmField val d: Float = 40f
    @JvmField val a: Any = androidx.compose.foundation.layout.PaddingValues()
}
