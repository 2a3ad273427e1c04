// Stand-in for androidx.compose.ui.draw's drawBehind and drawWithContent under their obfuscated
// names (a_2.b, a_2.c): drawing
// is dropped, so the modifier is returned as it is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, draw: (Any?) -> Unit): Modifier = modifier
    /** drawWithContent: drawing is dropped too. */
    @JvmStatic fun c(modifier: Modifier, draw: (Any?) -> Unit): Modifier = modifier
}
