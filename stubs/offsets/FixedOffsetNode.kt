// Stand-in for Compose's OffsetNode (library internal): the offset in dp and RTL flag.
package offsets

class FixedOffsetNode(val x: Float, val y: Float, val rtlAware: Boolean)
