// Stand-in for Compose foundation's scrolling logic (ScrollingLogic, NestedScrollDispatcher,
// ScrollScope) under the names ChannelSearchLambda gives them.
package scrollgesture

import geometry.Vector2
import java.util.concurrent.atomic.AtomicReference

enum class Axis { Vertical, Horizontal }

interface NestedScroll {
    fun preScroll(source: Int, available: Long): Long
    fun postScroll(consumed: Long, available: Long, source: Int): Long
}

class ScrollLogic(val orientation: Axis, val reverse: Boolean) {
    val nested = AtomicReference<NestedScroll?>(null)
    fun toVector(delta: Float): Long =
        if (orientation == Axis.Horizontal) Vector2.of(delta, 0f) else Vector2.of(0f, delta)
}

fun interface ScrollRunner { fun scrollBy(delta: Float): Float }
