// Stand-in for Compose's bring-into-view node (renamed): its layout coordinates.
package relocation

import layout.LayoutCoordinates

open class RelocationNode(val coordinates: LayoutCoordinates? = null)
