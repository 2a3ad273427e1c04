// Stand-ins for Compose's node helpers that the focus internals call (requireLayoutNode, MutableVector.pop, observeReads) and DelegatingNode under this package's name.
package nodes

import androidx.compose.ui.node.LayoutNode
import focus.FocusTarget
import node.NodeUtils
import vectors.NodeVector

typealias DelegatingNode = node.DelegatingNode

object NodeSupport {
    @JvmStatic
    fun requireLayoutNode(node: FocusTarget): LayoutNode =
        node.coordinator?.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun popOrNull(pending: NodeVector?) = NodeUtils.pop(pending)

    @JvmStatic
    fun observeReads(node: FocusTarget, block: () -> Unit) = block()
}
