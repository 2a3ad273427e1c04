// Stand-in for Compose's InteractionSource under the name ComposeLambda gives it: the stand-in's
// MutableInteractionSource.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
