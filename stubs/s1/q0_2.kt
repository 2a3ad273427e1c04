// Stand-in for Compose UI's ProvideCommonCompositionLocals under its obfuscated name (s1.q0_2.a;
// library internal): the content is composed as it is.
package s1

import androidx.compose.runtime.Composer

object q0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(owner: t_2, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) { content.invoke(composer, 0) }
}
