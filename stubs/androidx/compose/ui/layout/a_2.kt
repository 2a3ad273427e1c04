// Stand-in for androidx.compose.ui.layout's layoutId under its obfuscated name (a_2.c): the id is
// dropped, so the modifier is returned as it is.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier
}
