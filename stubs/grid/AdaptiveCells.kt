// Stand-in for Compose's GridCells.Adaptive under the name ComposeHelpers gives it: the minimum cell size, kept only.
package grid

class AdaptiveCells(val minSize: Float)
