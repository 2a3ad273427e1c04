// Stand-in for Compose's IntrinsicMeasureScope (the stand-in has the one MeasureScope) under its obfuscated name (p1.p_2): the stand-in's MeasureScope.
package p1

typealias p_2 = androidx.compose.ui.layout.MeasureScope
