// Compose's Placeable.PlacementScope under the name DispatchLambda gives it: the placement.Placer stand-in.
package layout

typealias Placer = placement.Placer
