// Stand-in for Compose's Modifier.Node (renamed): its kind bits, chain links and attached flag.
package modifier

open class ModifierNode {
    var kinds = 0
    var aggregateKinds = 0
    var parent: ModifierNode? = null
    var child: ModifierNode? = null
    var isAttached = false

    /** The kind bits under the name the focus search reads them by. */
    val kindSet: Int get() = kinds

    /** The aggregate kind bits of this node and its children, as the focus search reads them. */
    val aggregateChildKindSet: Int get() = aggregateKinds
}
