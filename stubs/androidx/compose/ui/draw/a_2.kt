// Stand-in for androidx.compose.ui.draw's drawBehind under its obfuscated name (a_2.b): drawing
// is dropped, so the modifier is returned as it is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, draw: (Any?) -> Unit): Modifier = modifier
    /** A draw-modifier element (s.r_2) added to the chain: nothing is drawn. */
    @JvmStatic fun c(modifier: Modifier, element: Any?): Modifier = modifier
}
