// Stand-in for Compose's PaddingValuesModifier node (library internal): its padding in dp.
package offsets

class PaddingNode(val padding: Padding) {
    class Padding(private val start: Float, val top: Float) {
        fun start(direction: units.Direction): Float = start
    }
}
