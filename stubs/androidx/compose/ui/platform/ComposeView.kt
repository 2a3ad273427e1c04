// Stand-in for androidx.compose.ui.platform.ComposeView and LocalContext: a View that hosts the
// stand-in composer, prints its node tree and hands the keys it is given to the focus owner.
package androidx.compose.ui.platform

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.compose.runtime.Composer

class ComposeView(context: Context) : FrameLayout(context) {
    private var composer: Composer? = null

    init { isFocusable = true; isFocusableInTouchMode = true }

    fun setContent(content: () -> Unit) {
        composer?.dispose()
        composer = Composer(context, this, content).also { it.compose() }
    }

    /** What the screen shows, as indented text. */
    fun tree(): String = composer?.let { it.root.print(it.focus.focused).toString() }.orEmpty()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        composer?.focus?.dispatch(event) == true || super.dispatchKeyEvent(event)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composer?.dispose()
        composer = null
    }
}

object LocalContext {
    val current: Context get() = Composer.currentComposer.context
}
