/*
 * Runs a confirm action: if the visible-state flag reads true, the search in playlistState is
 * cleared first, then onConfirm runs, and both index values take the same path.
 */
package app.ui.playlist

import app.sync.PlayerViewModel
import app.ui.util.ComposeHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import l0.i2_2

class ConfirmClickAction(
    val playlistState: PlayerViewModel,
    val onConfirm: PlayerActions,
    visibleState: l0.v0_2<*>,
    val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    val visibleState: i2_2<*> = visibleState

    override fun invoke() {
        when (this.index) {
            0 -> {
                // Clearing comes first, so onConfirm only runs after clearSearch has returned.
                if (ComposeHelpers.unboxBoolean(this.visibleState)) {
                    this.playlistState.clearSearch()
                }
                this.onConfirm.invoke()
            }
            else -> {
                if (ComposeHelpers.unboxBoolean(this.visibleState)) {
                    this.playlistState.clearSearch()
                }
                this.onConfirm.invoke()
            }
        }
    }
}
