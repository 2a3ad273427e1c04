// Stand-ins for Compose's modifier-node chain, semantics nodes, measure/placement delegates and
// node coordinators (renamed): the members DispatchLambda2 calls; nothing is measured or drawn.
package node

import androidx.compose.ui.node.LayoutNode
import collection.NodeVector
import modifier.ModifierNode
import semantics.SemanticsConfiguration

class NodeChain(val head: ModifierNode, val tail: ModifierNode?) {
    companion object { @JvmField val EMPTY = NodeChain(ModifierNode(), null) }
}

interface SemanticsModifierNode {
    fun shouldClearDescendantSemantics(): Boolean = false
    fun shouldMergeDescendantSemantics(): Boolean = false
    fun applySemantics(config: SemanticsConfiguration)
}

open class DelegatingNode(val delegate: ModifierNode?) : ModifierNode()

class Lookahead(val placementScope: layout.PlacementScope?)

open class NodeCoordinator(val lookaheadDelegate: Lookahead? = null) {
    open fun draw(canvas: graphics.Canvas) {}

    open val layoutNode: LayoutNode? get() = null

    companion object { @JvmField val sharedLayerScope = Any() }
}

class PlacementDelegate(val position: Long, val layerBlock: Any?)

open class MeasurePassDelegate(val layoutNode: LayoutNode, private val outer: NodeCoordinator) {
    fun outerCoordinator(): NodeCoordinator = outer
}

object NodeUtils {
    @JvmStatic
    fun pop(stack: NodeVector<ModifierNode>?): ModifierNode? = stack?.removeLast()

    /** The owner of an attached node; the stand-in's nodes have none. */
    @JvmStatic
    fun requireOwner(node: LayoutNode): Any = error("LayoutNode should be attached to an owner")

    @JvmStatic
    fun currentValueOf(node: gestures.GestureNode, key: Any): Any? = null
}
