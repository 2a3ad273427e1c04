// Stand-in for the Compose foundation helpers that LazyDefaults calls at class load (obfuscated
// a.a_2.d, packing two ints in one Long as IntOffset does) and that the lazy-item lambdas call
// (a.a_2.q; library internal): they do nothing else.
package a

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

    /** A lazy-grid item's main-axis offset (library internal): 0. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f0(item: a0.b0_2, layoutInfo: Any?): Int = 0

    /** The skippable lazy item (provider, state holder, index, key): nothing to compose here. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(provider: Any?, holder: Any?, index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** A screen composable that ScreenLambda's last selector restarts (library internal): shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(first: y9.s_2, second: w9.m0_2, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
