// Stand-ins for Compose's LayoutCoordinates, its composition-local key and Placeable's
// PlacementScope (renamed): the members DispatchLambda2 calls; nothing is placed.
package layout

interface LayoutCoordinates {
    fun isAttached(): Boolean
    /** Width in the high, height in the low 32 bits. */
    fun size(): Long
}

object LayoutLocals { @JvmField val key = Any() }

open class PlacementScope {
    companion object {
        @JvmStatic
        fun place(coordinator: node.NodeCoordinator, position: Long) {}

        @JvmStatic
        fun placeWithLayer(coordinator: node.NodeCoordinator, position: Long, layerBlock: Any) {}
    }
}
