package lazyui

import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import android.view.KeyEvent
import focus.FocusRequest

/** The search field's key handler (kind 6): Down moves focus to the results when there are any. */
class ResultKeyHandler(val resultsFocus: FocusRequest, val results: State<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = (event as ComposeKeyEvent).a
        if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !(results.value as List<*>).isEmpty()) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                resultsFocus.request()
            }
            return true
        }
        return false
    }
}
