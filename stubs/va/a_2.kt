// Stand-in for the composable that ComposeBranchLambda's kind 14 recomposes and the state read it
// hands it (obfuscated va.a_2.h, va.a_2.f; library internal): f reads the state, h shows nothing.
package va

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic fun f(state: androidx.compose.runtime.State<*>): Any? = state.value

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(value: Any?, navigator: Any?, composer: Composer, changed: Int) {}
}
