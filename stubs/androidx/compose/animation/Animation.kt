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

/** The scope AnimatedVisibility's content runs in; nothing animates, so it holds nothing. */
interface AnimatedVisibilityScope
private object ShownScope : AnimatedVisibilityScope

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: AnimatedVisibilityScope.() -> Unit
) {
    if (!visible) return
    // Keyed by the call site too, so content that shows in another one's place keeps none of its
    // remembered values.
    val c = Composer.currentComposer
    c.node("Box", modifier, key = "${c.current.children.size}:${content.javaClass.name}") { ShownScope.content() }
}
