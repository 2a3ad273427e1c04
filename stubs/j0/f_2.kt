// Stand-in for the material3 wrapper that ContentLambda's kind 2 hands its content to (obfuscated
// j0.f_2.b; library internal): the content is composed as it is.
package j0

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
