// Stand-in for androidx.compose.foundation modifiers: clickable and focusable are recorded;
// background and border are drawing and dropped.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Clickable
import androidx.compose.ui.FocusGroup
import androidx.compose.ui.Focusable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A disabled clickable adds nothing here, whereas Compose still attaches the clickable with its
 * semantics marked disabled.
 */
fun Modifier.clickable(
    interactionSource: MutableInteractionSource? = null,
    indication: Any? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = if (enabled) then(Clickable(onClick)) else this

fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier =
    if (enabled) then(Focusable) else this

fun Modifier.focusGroup(): Modifier = then(FocusGroup)

fun Modifier.background(color: Color, shape: Shape? = null): Modifier = this
fun Modifier.background(brush: Brush, shape: Shape? = null): Modifier = this
fun Modifier.border(width: Dp, color: Color, shape: Shape? = null): Modifier = this
