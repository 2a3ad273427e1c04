// Stand-in for Compose's DragAndDropTarget node (library internal): whether it takes a drag.
package dragdrop

interface DropTarget : node.Traversable {
    fun accept(event: events.DragEventHolder): Boolean = false
}
