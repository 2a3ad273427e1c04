// Stand-in for Compose's DragAndDropManager (library internal): the targets interested in the drag.
package platform

class DragManager {
    val interested: MutableSet<Any?> = LinkedHashSet()
}
