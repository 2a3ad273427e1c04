// Stand-in for Compose's ColumnScope under its obfuscated name (y.p_2; y.p_2.a is
// ColumnScopeInstance): the stand-in's column scope, which a Card's content also receives.
package y

typealias p_2 = androidx.compose.foundation.layout.ColumnScope
