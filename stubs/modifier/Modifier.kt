// Stand-in for androidx.compose.ui.Modifier under the names BackgroundModifierFactory gives it.
package modifier

typealias ModifierChain = androidx.compose.ui.Modifier

object EmptyModifier { @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier }
