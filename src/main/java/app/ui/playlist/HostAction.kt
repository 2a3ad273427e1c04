package app.ui.playlist

import app.sync.PlayerViewModel
import callbacks.HostCallback

/** The channel panel's search button (kind 1): shows the search panel, then tells the host. */
class HostAction(val viewModel: PlayerViewModel, val callback: HostCallback, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.searchVisible.value = true
        callback.invoke()
    }
}
