// Stand-in for androidx.compose.ui.semantics (semantics, scroll axis range, scrollBy): the
// properties are kept on the modifier; no accessibility service reads them here.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float, val reverseScrolling: Boolean = false)

class SemanticsPropertyReceiver {
    var verticalRange: ScrollAxisRange? = null
    var scrollAction: ((Float, Float) -> Boolean)? = null
}

var SemanticsPropertyReceiver.verticalScrollAxisRange: ScrollAxisRange?
    get() = verticalRange
    set(value) { verticalRange = value }

fun SemanticsPropertyReceiver.scrollBy(label: String? = null, action: (Float, Float) -> Boolean) { scrollAction = action }

class SemanticsModifier(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver) : Modifier.Element

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsModifier(mergeDescendants, SemanticsPropertyReceiver().apply(properties)))
