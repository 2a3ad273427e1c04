// Stand-in for Compose's Measurable under its obfuscated name (p1.h0): the stand-in's Measurable.
package p1

typealias h0 = androidx.compose.ui.layout.Measurable
