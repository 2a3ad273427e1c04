package platform

import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import android.view.KeyEvent
import cards.ChannelClickHandler

/** A channel card's key handler (kind 15): Enter or the D-pad centre plays the card's channel once, on key down. */
class FocusKeyHandler(val kind: Int, val onClick: ChannelClickHandler) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = (event as ComposeKeyEvent).a
        if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                onClick()
            }
            return true
        }
        return false
    }
}
