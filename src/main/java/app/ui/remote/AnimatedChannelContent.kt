/*
 * Shows the channel panel as the content of an animated-visibility block, acting as the composable
 * body lambda that takes the scope, the composer and the changed flags. On each call it reads the
 * current values of the channel, favorite, recent and selection states and passes them to
 * ChannelPanel. It also passes new handler objects wrapping the player view model and the shared
 * visibility and launch flags. Because these are State reads during composition, a change to any
 * of those lists or to the selection recomposes the panel.
 */
package app.ui.remote

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.di.ChannelRepository
import app.dispatch.OverlayCallback
import app.home.OpenYouTubeAction
import app.sync.PlayerViewModel
import app.ui.playlist.PlayerActions
import com.calveren.mp.data.model.TvChannel
import holder.ChannelPanel

/**
 * The class holds State references rather than snapshots of their values, so each invocation reads
 * the latest values.
 */
class AnimatedChannelContent(
    private val repository: ChannelRepository,
    private val channelsState: State<List<TvChannel>>,
    private val favoritesState: State<List<TvChannel>>,
    private val recentState: State<List<TvChannel>>,
    private val selectedState: MutableState<TvChannel?>,
    private val channelViewModel: PlayerViewModel,
    private val dialogVisible: MutableState<Boolean>,
    private val overlayState: MutableState<Boolean>,
    private val context: Context,
    private val launchState: MutableState<Boolean>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The close callback is remembered so it survives recompositions
        composer.startReplaceGroup(1928221924)
        // On the first composition of this group the slot holds the Composer.Empty sentinel, so
        // the callback is built once and stored; later recompositions get the same instance back
        // and ChannelPanel sees an unchanged onClose.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = OverlayCallback(overlayState, 20)
            composer.updateRememberedValue(remembered)
        }
        // The cast relies on OverlayCallback being a () -> Unit; any other type would throw
        // ClassCastException during composition.
        @Suppress("UNCHECKED_CAST")
        val onClose = remembered as () -> Unit
        // This must pair with startReplaceGroup before ChannelPanel emits anything, so the
        // remembered slot stays in its own group.
        composer.endReplaceGroup()
        // Apart from onClose, these handlers are created anew on every invocation. Codes 1, 2 and
        // 3 pick the watch-next, plain-play and playlist-refresh branches of ChannelActionHandler,
        // and selectedId is null when nothing is selected.
        ChannelPanel(
            channels = channelsState.value,
            favorites = favoritesState.value,
            recents = recentState.value,
            selectedId = selectedState.value?.id,
            onWatchNextClick = ChannelActionHandler(channelViewModel, dialogVisible, 1),
            onChannelClick = ChannelActionHandler(channelViewModel, dialogVisible, 2),
            onAddPlaylistClick = PlayerActions(channelViewModel, 12),
            onLoadPlaylist = PlayerActions(channelViewModel, 11),
            modifier = Modifier.fillMaxSize(),
            onDownloadPlaylist = ChannelActionHandler(channelViewModel, dialogVisible, 3),
            repository = repository,
            onClose = onClose,
            onOpenSmartTube = SmartTubeLauncher(1, context, launchState),
            onOpenYouTube = OpenYouTubeAction(context, 1),
        )
    }
}
