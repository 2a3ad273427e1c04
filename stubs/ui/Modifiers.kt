// Stand-in for the empty Modifier under the name the decompiled code gives it (ui.Modifiers).
package ui

object Modifiers { @JvmField val NONE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }
