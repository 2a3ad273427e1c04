// Stand-in for Compose's layout internals (package p1): the measure policy names the node kind;
// the modifier materializer makes the content lambda that puts the modifier on the node.
package p1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class i0_2(@JvmField val kind: String)

object u0_2 {
    /** The node's owner (library internal). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(node: s_2): r1.z0_2 = r1.z0_2()

    /** SubcomposeLayout: runs its content with the composer; nothing is measured. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(state: x0_2, modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.node("Box", modifier) { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) }
    }

    @JvmStatic
    fun g(modifier: Modifier): t0.b_2 = t0.b_2(0, { _: Any?, composer: Any?, _: Any? ->
        (composer as Composer).current.modifier = modifier
    }, false)
}
