// Stand-in for Compose's TraversableNode.TraversalAction (library internal).
package node

enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
