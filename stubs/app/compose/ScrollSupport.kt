// Stand-ins for Compose foundation's animated-scroll internals that ScrollSyncAction names
// (library internal): the empty key-to-index map, the overshoot check and the exception that
// ends the scroll once the target item is found.
package app.compose

import kotlin.coroutines.cancellation.CancellationException

object EmptyLayoutInfo

object ScrollSyncHelper {
    /** True once the first visible index has passed the target in the direction of travel. */
    @JvmStatic
    fun isOvershot(forward: Boolean, scope: q5.c_2, target: Int): Boolean {
        val first = (scope.o as z.s_2).h()
        return if (forward) first > target else first < target
    }
}

class ItemFoundException(@JvmField val itemOffset: Int, @JvmField val previousAnimation: t.j_2) :
    CancellationException("Item found")
