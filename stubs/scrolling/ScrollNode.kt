// Stand-in for Compose foundation's scroll modifier node (ScrollingLayoutNode) and its ScrollState.
package scrolling

class IntCell(private var value: Int = 0) { fun read(): Int = value }

class ScrollPosition { val position = IntCell() }

class ScrollNode(val scrollState: ScrollPosition, val vertical: Boolean)
