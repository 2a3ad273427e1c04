package app.ui.playlist

import app.sync.PlayerViewModel
import callbacks.HostCallback

/** A channel-panel button that the host screen answers (kind 1: the panel's menu button). */
class HostAction(val viewModel: PlayerViewModel, val callback: HostCallback, val kind: Int) : Function0<Unit> {
    override fun invoke() = callback.invoke()
}
