// Stand-in for the decompiled group-closing helper (obfuscated x8.e_2): ends the groups and the
// node that the node-building calls opened.
package x8

import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic fun a(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) { composer.endNode() }
}
