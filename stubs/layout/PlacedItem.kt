// Compose's Placeable under the name DispatchLambda gives it: the placement.PlacedItem stand-in.
package layout

typealias PlacedItem = placement.PlacedItem
