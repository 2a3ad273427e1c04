// Stand-in for Compose's TraversableNode.TraverseDescendantsAction under its obfuscated name
// (r1.h1_2; library internal).
package r1

enum class h1_2 { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
