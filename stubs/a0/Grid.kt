// Stand-in for Compose's lazy-grid API under its obfuscated names (package a0), as PairLambda
// (the grid's spans and its state saver) calls it: GridCells.Fixed (b_2) and LazyGridState
// (l0_2), whose scroll position (a) holds the first visible item's index (b) and offset (c).
package a0

import androidx.compose.runtime.MutableIntState

class b_2(@JvmField val a: Int)

class l0_2(index: Int = 0, offset: Int = 0) {
    @JvmField val a = ScrollPosition(index, offset)

    // The scroll internals that DispatchLambda opcode 0 reads (library internal): nothing
    // scrolls, so it can scroll neither way and no layout is kept.
    fun a(): Boolean = false
    fun c(): Boolean = false
    @JvmField var d: Float = 0f
    @JvmField val b: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val s: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField var l: g0.j0_2? = null
    fun f(result: a0_2, applied: Boolean) {}
    fun g(delta: Float, result: a0_2) {}

    class ScrollPosition(index: Int, offset: Int) {
        @JvmField val b = MutableIntState(index)
        @JvmField val c = MutableIntState(offset)
    }
}
