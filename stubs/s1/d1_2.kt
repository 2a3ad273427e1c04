// Stand-in for Compose's ProvideCommonCompositionLocals under its obfuscated name (s1.d1_2.a; library
// internal): runs its content with the composer.
package s1

import androidx.compose.runtime.Composer

object d1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(owner: t_2, locals: u0_2, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(owner: r1.z0_2, locals: u0_2, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
