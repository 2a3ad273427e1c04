// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: no interactions.
package androidx.compose.foundation.interaction

class MutableInteractionSource
