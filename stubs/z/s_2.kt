// Stand-in for LazyListState under its obfuscated name (z.s_2): the stand-in's one list state.
package z

typealias s_2 = androidx.compose.foundation.lazy.LazyListState
