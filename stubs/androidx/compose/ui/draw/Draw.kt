// Stand-in for androidx.compose.ui.draw: drawing modifiers, dropped (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.scale(scale: Float): Modifier = this
