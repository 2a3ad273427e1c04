// Stand-in for a material composable under its obfuscated name (e0.p0_2.d; library internal): shows
// its content in a Box node.
package e0

import androidx.compose.runtime.Composer

object p0_2 {
    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier, state: g0.j0_2, content: t0.b_2, composer: Composer, changed: Int) {
        composer.node("Box", modifier) { content.invoke(composer, 0) }
    }
}
