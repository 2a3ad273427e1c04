// Stand-in for Compose's Arrangement.Top and Start under their obfuscated names (y.h_2.c, d): only
// names them.
package y

object h_2 {
    @JvmField val c: Any = androidx.compose.foundation.layout.Arrangement.Top
    /** Arrangement.Start. */
    @JvmField val d: Any = androidx.compose.foundation.layout.Arrangement.Start
}
