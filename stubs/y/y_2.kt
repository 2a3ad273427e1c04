// Stand-in for Compose's PaddingValues under its obfuscated name (y.y_2): the stand-in's PaddingValues.
package y

typealias y_2 = androidx.compose.foundation.layout.PaddingValues
