// Stand-in for the Compose foundation composable that ComposeWrapperLambda's kind 2 recomposes
// (obfuscated o2.j_2.b; library internal): nothing to show.
package o2

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(state: u.i1_2, modifier: androidx.compose.ui.Modifier, onChange: ta.c_2, composer: Composer, changed: Int) {}
}
