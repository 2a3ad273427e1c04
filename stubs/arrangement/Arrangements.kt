// Stand-ins for Compose's layout arrangement, alignment and padding under the names ComposeLambda
// gives them: the stand-in's Arrangement, Alignment and PaddingValues.
package arrangement

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement
typealias HorizontalAlignment = androidx.compose.ui.Alignment
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
