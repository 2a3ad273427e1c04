// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the factory makes the view once (it
// is added to the hosting view), update runs on every pass; the node names the view's class.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class Hosted(val view: View) : RememberObserver {
    override fun onForgotten() { (view.parent as? ViewGroup)?.removeView(view) }
}

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val composer = Composer.currentComposer
    composer.node("AndroidView", modifier) {
        @Suppress("UNCHECKED_CAST")
        val view = remember { Hosted(factory(composer.context).also { composer.host?.addView(it) }) }.view as T
        composer.current.text = view.javaClass.simpleName
        update(view)
    }
}
