// Stand-in for Compose's MeasureScope under its obfuscated name (p1.k0_2): the stand-in's MeasureScope.
package p1

typealias k0_2 = androidx.compose.ui.layout.MeasureScope
