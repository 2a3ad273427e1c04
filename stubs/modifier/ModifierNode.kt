// Stand-in for Compose's Modifier.Node (renamed): its kind bits and chain links.
package modifier

open class ModifierNode {
    var kinds = 0
    var aggregateKinds = 0
    var parent: ModifierNode? = null
    var child: ModifierNode? = null
}
