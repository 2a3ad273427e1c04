// Stand-in for the Compose view-interop composables under their obfuscated name (o2.j_2.a, b;
// library internal): they show nothing.
package o2

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic fun a(factory: u.i1_2, modifier: androidx.compose.ui.Modifier, update: Function1<Any?, Any?>, composer: Composer, changed: Int) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(factory: u.i1_2, modifier: androidx.compose.ui.Modifier, update: Function1<Any?, Any?>, composer: Composer, changed: Int) {}
}
