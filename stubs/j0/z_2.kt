// Stand-in for material3's LocalColorScheme and its token lookup under their obfuscated names
// (j0.z_2.a, j0.z_2.c; library internal): the scheme is the default one; every token reads as
// white.
package j0

import androidx.compose.runtime.CompositionLocalValue

object z_2 {
    @JvmField val a = CompositionLocalValue(x_2())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(scheme: x_2, token: Int): Long = d1.t_2.d
}
