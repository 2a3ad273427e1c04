// Stand-in for ContentScale.Crop under its obfuscated name (p1.j_2.a): nothing is scaled.
package p1

object j_2 { @JvmField val a: Any = androidx.compose.ui.layout.ContentScale.Crop }
