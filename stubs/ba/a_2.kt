// Stand-in for the Compose wrapper that ContentLambda's kind 1 hands its content to (obfuscated
// ba.a_2.a; library internal): the content is composed as it is.
package ba

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(content: t0.b_2, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
