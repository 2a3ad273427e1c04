// Stand-in for BoxScope.align under its obfuscated name (layout.a_2.a.a): layout only, so the
// modifier comes back unchanged.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmField val a = Scope()
    class Scope { fun a(modifier: Modifier, alignment: Any?): Modifier = modifier }
}
