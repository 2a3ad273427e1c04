// Stand-in for the Compose foundation helpers that LazyDefaults calls at class load (obfuscated
// a.a_2.d) and that the lazy-item and wrapper lambdas call (a.a_2.q, b, r; library internal): they
// do nothing but compose the content they are given; g is the app's settings screen (AppUtils.MainScreen).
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

    /** Compose UI's Dialog (onDismissRequest, properties, content): the content is composed in place. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(onDismissRequest: Function0<Any?>, properties: p2.o_2, content: t0.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    /** The composable that ComposeWrapperLambda's last kind recomposes: nothing to show. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(first: String, second: String, third: b_2, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** The composable that ComposeBranchLambda's kind 15 recomposes (a title and a view model): nothing to show. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(title: String, viewModel: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** rememberSaveable(inputs, saver, init): the value init makes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h0(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = init()

    /** The settings screen that ScreenLambda's last selector restarts: AppUtils.MainScreen (view model, close, modifier). */
    @JvmStatic
    fun g(first: app.sync.PlayerViewModel, second: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.shared.AppUtils.MainScreen(first, second, modifier, composer, changed)
}
