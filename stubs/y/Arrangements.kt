// Stand-in for Compose's Arrangement.Top under its obfuscated name (y.h_2.c): only names it.
package y

object h_2 { @JvmField val c: Any = androidx.compose.foundation.layout.Arrangement.Top }
