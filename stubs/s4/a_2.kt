// Stand-in for the Compose composable that ComposeBranchLambda's kind 9 recomposes (obfuscated
// s4.a_2.B; library internal): nothing to show.
package s4

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun B(modifier: androidx.compose.ui.Modifier, block: Function1<Any?, Any?>, composer: Composer, changed: Int) {}
}
