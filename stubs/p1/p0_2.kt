// Stand-in for Compose's Placeable under its obfuscated name (p1.p0_2): the stand-in's Placeable.
package p1

typealias p0_2 = androidx.compose.ui.layout.Placeable
