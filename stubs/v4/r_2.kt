// Stand-in for the composables that ComposeWrapperLambda's kind 1 recomposes (obfuscated
// v4.r_2.f; library internal): the content is composed as it is.
package v4

import androidx.compose.runtime.Composer

object r_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(first: g0.l_2, second: g0.k, content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
