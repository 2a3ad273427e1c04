// Stand-in for LazyListState under its obfuscated name (z.s_2): the stand-in's one list state
// (androidx.compose.foundation.lazy.LazyListState names it). Scrolling records the index only;
// nothing is measured, so its layout info lists no visible item. h, j, c, q and n are the
// internals that the lazy-layout files of app/compose call.
package z

class s_2 {
    var firstVisibleItemIndex = 0
        private set
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    /** requestScrollToItem under the decompiled code's name. */
    fun l(index: Int) { firstVisibleItemIndex = index }

    companion object {
        /** scrollToItem under the decompiled code's name. */
        @JvmStatic suspend fun f(state: s_2, index: Int) = state.scrollToItem(index)
    }

    /** firstVisibleItemIndex under the decompiled code's name. */
    fun h(): Int = firstVisibleItemIndex

    /** The layout info: g holds the visible items (z.o_2). */
    fun j(): LayoutInfo = LayoutInfo(emptyList<o_2>())

    /** The scroll position: a(index, offset) requests a position; e is the last known key. */
    @JvmField val c = ScrollPosition()

    /** The item animator: a_3 holds the items by key, b the key-to-index map. */
    @JvmField val q = ItemAnimator()

    /** The remeasurement handle; none, as nothing is measured. */
    @JvmField val n: Remeasurement? = null

    class LayoutInfo(@JvmField val g: List<o_2>)

    inner class ScrollPosition {
        @JvmField var e: Any? = null
        @Suppress("UNUSED_PARAMETER")
        fun a(index: Int, offset: Int) { firstVisibleItemIndex = index }
    }

    class ItemAnimator {
        @JvmField val a_3: Any = LinkedHashMap<Any?, Any?>()
        @JvmField var b: Any? = null
    }

    interface Remeasurement { fun j() }
}
