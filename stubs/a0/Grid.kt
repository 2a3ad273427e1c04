// Stand-in for Compose's lazy-grid API under its obfuscated names (package a0), as PairLambda
// (the grid's spans and its state saver) calls it: GridCells.Fixed (b_2) and LazyGridState
// (l0_2), whose scroll position (a) holds the first visible item's index (b) and offset (c).
package a0

import androidx.compose.runtime.MutableIntState

class b_2(@JvmField val a: Int)

class l0_2(index: Int = 0, offset: Int = 0) {
    @JvmField val a = ScrollPosition(index, offset)

    class ScrollPosition(index: Int, offset: Int) {
        @JvmField val b = MutableIntState(index)
        @JvmField val c = MutableIntState(offset)
    }
}
