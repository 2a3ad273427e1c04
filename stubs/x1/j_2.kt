// Stand-in for Compose UI's semantics modifier under its obfuscated name (x1.j_2.a; library
// internal): semantics are dropped, so the modifier comes back unchanged.
package x1

import androidx.compose.ui.Modifier

object j_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): Modifier = modifier
}
