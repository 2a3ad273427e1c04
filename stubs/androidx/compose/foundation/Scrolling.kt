// Stand-in for androidx.compose.foundation's scroll state, scroll container, overscroll and
// magnifier modifiers: values only; nothing scrolls or is drawn.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

class ScrollState(initial: Int = 0) {
    var value = initial
        private set
    var maxValue = Int.MAX_VALUE
    val internalInteractionSource = MutableInteractionSource()

    fun scrollBy(delta: Float): Float {
        val before = value
        // Each delta's fraction is dropped, so two calls of 0.6 move nothing here, while Compose's
        // ScrollState carries the fractional remainder over to the next scroll.
        value = (value + delta.toInt()).coerceIn(0, maxValue)
        return (value - before).toFloat()
    }
}

class ScrollingLayoutElement(val state: ScrollState) : Modifier.Element

class OverscrollEffect

class MagnifierStyle {
    companion object { val TextDefault = MagnifierStyle() }
}

fun Modifier.clipScrollableContainer(orientation: Orientation): Modifier = this
fun Modifier.overscroll(overscrollEffect: OverscrollEffect?): Modifier = this
fun Modifier.magnifier(sourceCenter: () -> Any?, onSizeChanged: ((DpSize) -> Unit)? = null, style: MagnifierStyle = MagnifierStyle.TextDefault): Modifier = this
