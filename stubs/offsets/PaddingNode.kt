// Stand-in for Compose's PaddingValuesModifier node (library internal): its padding in dp.
package offsets

class PaddingNode(val padding: Padding) {
    class Padding(private val start: Float, val top: Float, private val end: Float) {
        fun left(direction: units.Direction): Float = if (direction == units.Direction.Rtl) end else start
    }
}
