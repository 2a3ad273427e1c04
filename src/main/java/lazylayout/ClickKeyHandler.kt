package lazylayout

import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import android.view.KeyEvent

/**
 * The key handler of a clickable header (kind 1) or video card (kind 2): Enter or the D-pad centre
 * runs [action] once, on key down; both down and up are taken, other keys are left alone.
 */
class ClickKeyHandler(val action: () -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = (event as ComposeKeyEvent).a
        if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                action()
            }
            return true
        }
        return false
    }
}
