// Stand-in for the Compose foundation helpers that LazyDefaults calls at class load (obfuscated
// a.a_2.d) and that the lazy-item lambdas call (a.a_2.q; library internal): they do nothing.
package a

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(first: Int, second: Int) {}

    /** The skippable lazy item (provider, state holder, index, key): nothing to compose here. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(provider: Any?, holder: Any?, index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** A screen composable that ScreenLambda's last selector restarts (library internal): shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(first: y9.s_2, second: w9.m0_2, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
