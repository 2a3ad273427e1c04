// Stand-in for Compose's IntrinsicMeasureScope under its obfuscated name (p1.p_2): the stand-in's
// one MeasureScope.
package p1

typealias p_2 = androidx.compose.ui.layout.MeasureScope
