// Stand-in for the Compose view-interop composable under its obfuscated name (o2.j_2.a; library
// internal): shows nothing.
package o2

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic fun a(factory: u.i1_2, modifier: androidx.compose.ui.Modifier, update: ta.c_2, composer: Composer, changed: Int) {}
}
