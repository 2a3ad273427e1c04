// Stand-in for Compose's BoxScope under its obfuscated name (y.p_2): the stand-in's box scope.
package y

typealias p_2 = androidx.compose.foundation.layout.BoxScope
