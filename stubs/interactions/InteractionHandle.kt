// Stand-in for Compose's MutableInteractionSource under the name ComposeHelpers gives it.
package interactions

typealias InteractionHandle = androidx.compose.foundation.interaction.MutableInteractionSource
