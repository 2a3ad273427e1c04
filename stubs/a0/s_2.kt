// Stand-in for Compose's LazyGridItemScope under its obfuscated name (a0.s_2): the stand-in's item scope.
package a0

typealias s_2 = androidx.compose.foundation.lazy.LazyItemScope
