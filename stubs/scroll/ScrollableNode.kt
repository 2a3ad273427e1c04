// Stand-in for Compose's ScrollingLogic (library internal): the direction flag.
package scroll

class ScrollableNode(val reversed: Boolean)
