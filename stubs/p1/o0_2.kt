// Stand-in for Compose's Placeable.PlacementScope under its obfuscated name (p1.o0_2): the stand-in's PlacementScope.
package p1

typealias o0_2 = androidx.compose.ui.layout.PlacementScope
