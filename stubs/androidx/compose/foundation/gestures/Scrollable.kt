// Stand-in for androidx.compose.foundation.gestures (scrollable, its defaults, animateScrollBy):
// a scroll lands at once; no gestures.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

enum class Orientation { Vertical, Horizontal }

object ScrollableDefaults {
    fun overscrollEffect(): OverscrollEffect = OverscrollEffect()

    /** Horizontal scrolling runs the other way in right-to-left layouts. */
    fun reverseDirection(layoutDirection: LayoutDirection, orientation: Orientation, reverseScrolling: Boolean): Boolean =
        if (layoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) !reverseScrolling else reverseScrolling
}

suspend fun ScrollState.animateScrollBy(value: Float): Float = scrollBy(value)

/**
 * No gesture handling is added and every argument is ignored, so drags and flings never change the
 * state, unlike Compose, where this modifier scrolls it.
 */
fun Modifier.scrollable(
    state: ScrollState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect? = null,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: Any? = null,
    interactionSource: MutableInteractionSource? = null,
): Modifier = this
