package app.ui.playlist

import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's actions by code, under the name the settings items give them. */
typealias ViewModelAction = PlayerActions

/** The view model's setters by index, under the name the settings items give them. */
typealias ViewModelSetter = PlaylistActionCallback

/** The panel flags that PlayerActions writes and PlayerViewModel does not hold yet, one set per
 *  view model. */
private class PanelFlags {
    val panel = MutableStateFlow(false)
    val detail = MutableStateFlow(false)
    val info = MutableStateFlow<TvChannel?>(null)
}

private val panelFlags = WeakHashMap<PlayerViewModel, PanelFlags>()

private val PlayerViewModel.flags: PanelFlags get() = synchronized(panelFlags) { panelFlags.getOrPut(this) { PanelFlags() } }

/** Whether the channel panel is shown. */
val PlayerViewModel.panelVisible: MutableStateFlow<Boolean> get() = flags.panel

/** Whether the channel details are shown. */
val PlayerViewModel.detailVisible: MutableStateFlow<Boolean> get() = flags.detail

/** The channel whose info is shown. */
val PlayerViewModel.channelInfo: MutableStateFlow<TvChannel?> get() = flags.info

/** The search panel's visibility is the view model's searchActive. */
val PlayerViewModel.searchVisible: MutableStateFlow<Boolean> get() = searchActive

/** setSearchQuery is the view model's updateSearchQuery. */
fun PlayerViewModel.setSearchQuery(query: String) = updateSearchQuery(query)
