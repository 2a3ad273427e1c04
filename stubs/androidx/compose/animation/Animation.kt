// Stand-in for androidx.compose.animation: every animation is at its target at once, so
// AnimatedVisibility shows its content exactly while visible.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class EnterTransition { operator fun plus(other: EnterTransition) = this }
class ExitTransition { operator fun plus(other: ExitTransition) = this }

fun fadeIn() = EnterTransition()
fun fadeOut() = ExitTransition()
fun slideInVertically(initialOffsetY: (Int) -> Int = { -it / 2 }) = EnterTransition()
fun slideOutVertically(targetOffsetY: (Int) -> Int = { -it / 2 }) = ExitTransition()
fun slideInHorizontally(initialOffsetX: (Int) -> Int = { -it / 2 }) = EnterTransition()
fun slideOutHorizontally(targetOffsetX: (Int) -> Int = { -it / 2 }) = ExitTransition()

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: () -> Unit
) { if (visible) Composer.currentComposer.node("Box", modifier) { content() } }
