// Stand-in for Compose's LazyItemScope under its obfuscated name (z.b_2).
package z

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
