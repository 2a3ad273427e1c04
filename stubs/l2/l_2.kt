// Stand-in for Compose's LayoutDirection under its obfuscated name (l2.l_2): the stand-in's LayoutDirection.
package l2

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
