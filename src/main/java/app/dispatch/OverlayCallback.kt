package app.dispatch

import androidx.compose.runtime.MutableState

/** Closes an overlay: lowers its visibility flag (AnimatedChannelContent's onClose, kind 20). */
class OverlayCallback(private val visible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
