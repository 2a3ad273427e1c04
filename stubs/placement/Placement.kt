// Stand-in for Compose's Placeable.PlacementScope under the names ChannelSearchLambda gives it:
// nothing is measured or placed.
package placement

class PlacedItem

class Placer {
    companion object {
        @JvmStatic fun place(placer: Placer, item: PlacedItem, x: Int, y: Int) {}
    }
}
