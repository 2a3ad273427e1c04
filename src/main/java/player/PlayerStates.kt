package player

import app.ui.remote.setChannelSwitched

/** The player screen's flags under the name PlaylistActions gives them: setShown is
 *  setChannelSwitched. */
object PlayerStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setShown(state: l0.v0_2<*>, shown: Boolean) = setChannelSwitched(state as l0.v0_2<Boolean>, shown)
}
