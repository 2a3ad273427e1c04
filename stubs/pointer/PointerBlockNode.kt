// Stand-in for Compose's pointer-input node (renamed): the block it runs.
package pointer

class PointerBlockNode(val block: suspend (PointerBlockNode) -> Unit)
