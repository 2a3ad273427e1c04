// Stand-in for Compose's layout internals (package p1): the measure policy names the node kind;
// the modifier materializer makes the content lambda that puts the modifier on the node.
package p1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class i0_2(@JvmField val kind: String)

object u0_2 {
    /** SubcomposeLayout(state, modifier, measurePolicy): nothing is measured, so nothing is shown. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(state: x0_2, modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {}

    @JvmStatic
    fun g(modifier: Modifier): t0.b_2 = t0.b_2(0, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).current.modifier = modifier
    }, false)
}
