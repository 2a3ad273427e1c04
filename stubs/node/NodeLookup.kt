// Stand-in for Compose's node helpers requireLayoutNode / requireOwner / pop (library internal): the
// stand-in's modifier nodes belong to no layout node and no owner.
package node

import collection.NodeVector
import modifier.ModifierNode

object NodeLookup {
    @JvmStatic
    fun layoutNodeOf(node: ModifierNode): androidx.compose.ui.node.LayoutNode? = null

    @JvmStatic
    fun pop(stack: NodeVector<ModifierNode>?): ModifierNode? = NodeUtils.pop(stack)

    @JvmStatic
    fun ownerOf(node: Any?): Any = error("LayoutNode should be attached to an owner")
}
