// Stand-in for Compose's node setters (ComposeUiNode, obfuscated r1.f_2) and node factory: the
// policy setter names the node's kind; locals and the position hash change nothing.
package r1

import androidx.compose.ui.node.LayoutNode
import p1.i0_2

/** The node factory. */
class k

/** A setter of one node property. */
open class e_2(private val set: (LayoutNode, Any?) -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(node: Any?, value: Any?): Any? { set(node as LayoutNode, value); return Unit }
}

object f_2 {
    @JvmField val b = k()
    @JvmField val e = e_2 { node, policy -> (policy as? i0_2)?.let { node.kind = it.kind } }
    @JvmField val d = e_2 { _, _ -> }
    @JvmField val f = e_2 { _, _ -> }
}
