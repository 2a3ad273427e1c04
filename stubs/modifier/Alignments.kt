// Stand-in for Compose's Modifier type and Alignment constants under the names ComposeHelpers gives them (x0.a_2 for those it names).
package modifier

import androidx.compose.ui.Alignment

typealias UiModifier = androidx.compose.ui.Modifier

object Alignments {
    @JvmField val CENTER: Alignment = x0.a_2.e
    @JvmField val CENTER_HORIZONTALLY: Alignment = x0.a_2.w
    @JvmField val CENTER_VERTICALLY: Alignment = x0.a_2.t
    @JvmField val START: Alignment = x0.a_2.v
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
}
