// Stand-in for androidx.activity.compose (setContent, BackHandler) over the Compose stand-in:
// the content is hosted in a ComposeView set as the activity's content view.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: () -> Unit) {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(content)
    view.requestFocus()
}

private class BackCallback(val activity: ComponentActivity) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}
    override fun handleOnBackPressed() = onBack()
    override fun onForgotten() = remove()
}

/** Back presses go to [onBack] while this position stays in the composition and [enabled]. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = Composer.currentComposer.context as? ComponentActivity ?: return
    val callback = remember { BackCallback(activity).also { activity.onBackPressedDispatcher.addCallback(activity, it) } }
    callback.onBack = onBack
    callback.isEnabled = enabled
}
