/*
 * Builds the TV player screen: it collects the view model's flows, reduces the overlay flags to
 * one screenMode by priority, and stacks the background, video, home content and overlays inside
 * one focusable Box. Remote keys go to KeyEventHandler first, and Back and Menu have a fallback
 * after it. Dialog, loading, info-bar and channel-number state is held locally in remember, and
 * the same MutableState objects are passed to KeyEventHandler and TvCoroutine.blink so they change
 * the same values. The coordinator is attached once on the first composition, before any key is
 * handled.
 */
package app.ui.remote

import android.app.Activity
import android.view.KeyEvent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView

import app.channel.ChannelAction
import app.navigation.Navigator
import app.settings.SettingsAction
import app.playback.PlaybackError
import app.playback.PlaybackStalled
import app.sync.PlayerHolder
import app.sync.PlayerViewModel
import app.ui.overlay.GuideOverlay
import app.ui.overlay.LoadingOverlay
import app.ui.playlist.TvCoroutine
import app.watchnext.WatchNextViewModel

import coil.compose.AsyncImage
import com.calveren.mp.data.model.TvChannel

import kotlinx.coroutines.delay

@Composable
fun PlayerScreen(
    viewModel: PlayerViewModel,
    watchNextViewModel: WatchNextViewModel,
    playbackCoordinator: PlayerHolder,
    navigator: Navigator
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; ExitDialog receives it as nullable.
    val activity = context as? Activity
    // Cancelled when this screen leaves composition, so jobs started with it by KeyEventHandler
    // (such as the channel-number job) end with the screen.
    val scope = rememberCoroutineScope()

    // --- Stany ---
    val currentProgram by viewModel.currentProgram.collectAsState()
    val selectedChannelWithEpg by viewModel.selectedChannelWithEpg.collectAsState()
    val isChannelListVisible by viewModel.isChannelListVisible.collectAsState()
    val isSearchVisible by viewModel.isSearchVisible.collectAsState()
    val isGuideVisible by viewModel.isGuideVisible.collectAsState()
    // These flows have no current value, so the screen starts with empty lists until their first
    // emission.
    val recentChannels by viewModel.recentChannels.collectAsState(initial = emptyList())
    val favoriteChannels by viewModel.favoriteChannels.collectAsState(initial = emptyList())
    val isVideoReady by viewModel.isVideoReady.collectAsState()
    val resizeMode by viewModel.resizeMode.collectAsState()
    // The State object is kept, not only its value, so it can be handed to TvCoroutine.blink
    // below.
    val currentChannelState = viewModel.currentChannel.collectAsState()
    val currentChannel by currentChannelState
    val backgroundImageUrl by viewModel.backgroundImageUrl.collectAsState(initial = null)
    val playbackState by viewModel.playbackState.collectAsState()

    // Lifecycle-aware: collection pauses while the lifecycle is below STARTED, and an empty list
    // shows until the first item list arrives.
    val watchNextItems by watchNextViewModel.watchNextItems.collectAsStateWithLifecycle(initialValue = emptyList())
    // Remembered with no key, so the first player instance is used for the screen's whole life; a
    // null player at first composition throws IllegalStateException.
    val player = remember { viewModel.playerManager.player ?: error("Player not initialized") }

    // The Unit key runs this once each time the screen enters composition.
    LaunchedEffect(Unit) {
        playbackCoordinator.attach(viewModel)
    }

    val channels by viewModel.channels.collectAsState()

    // Kept as a MutableState so KeyEventHandler and blink can set the same flag that
    // showChannelInfo reads and writes.
    val channelInfoShown = remember { mutableStateOf(false) }
    var showChannelInfo by channelInfoShown
    var showExitDialog by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var showHelpDialog by remember { mutableStateOf(false) }

    // Kontenery
    var playerView by remember { mutableStateOf<PlayerView?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Digit buffer filled by KeyEventHandler; its text drives the number box further down.
    val channelNumber = remember { mutableStateOf("") }
    val channelNumberInput by channelNumber
    // Reassigned on every recomposition, so the handler always sees the latest channel list.
    val channelList = remember { mutableStateOf(emptyList<TvChannel>()) }.apply { value = channels }
    // The pending channel-number job; each digit cancels it and starts the next.
    val numberJob = remember { mutableStateOf<kotlinx.coroutines.Job?>(null) }

    // Which layer is in front, in order of priority
    val screenMode = when {
        // The first true flag wins: with both the guide and the channel list visible the mode is
        // GuideMode; with no flag set and no channel it is HomeMode.
        isGuideVisible -> GuideMode
        isLoading -> LoadingMode
        isSearchVisible -> SearchMode
        isChannelListVisible -> ChannelListMode
        currentChannel != null -> PlayingMode
        else -> HomeMode
    }

    // Both effects restart on every channel change. This one records the watch, and the next one
    // brings the info bar back for the new channel for 8 s (TvCoroutine.blink).
    LaunchedEffect(currentChannel) {
        // A null channel (nothing playing) records nothing.
        currentChannel?.let { watchNextViewModel.onChannelWatched(it) }
    }

    LaunchedEffect(currentChannel) {
        TvCoroutine.blink(currentChannelState as MutableState<*>, channelInfoShown)
    }

    // A bar raised with no channel change (the playing channel chosen again) hides 8 s later too.
    LaunchedEffect(showChannelInfo, currentChannel) {
        // Keyed on the channel too, so switching channels while the bar is up restarts the 8 s;
        // setting the flag to false relaunches the effect, which then does nothing.
        if (showChannelInfo) {
            delay(8000)
            showChannelInfo = false
        }
    }

    // Odświeżanie PlayerView
    LaunchedEffect(playerView, isVideoReady) {
        // Reattaches the remembered player if the view has lost it; it runs again when the view is
        // first stored and each time readiness changes.
        playerView?.let { view ->
            if (view.player !== player) {
                view.player = player
            }
        }
    }

    LaunchedEffect(screenMode) {
        // Only the focused node gets key events, so focus returns to the Box whenever playback
        // becomes the front layer again.
        if (screenMode == PlayingMode) focusRequester.requestFocus()
    }

    LaunchedEffect(playbackState) {
        // Forwards each new playback state to the view model; an equal value does not relaunch the
        // effect.
        viewModel.onPlaybackStateChanged(playbackState)
    }

    // Steps run in priority order: an active loading state is dismissed first, even when the guide
    // is in front; any overlay mode is closed next; only Home or Playing ask for exit.
    val onBack: () -> Unit = {
        when {
            isLoading -> isLoading = false
            screenMode != HomeMode && screenMode != PlayingMode -> viewModel.closeOverlays()
            else -> showExitDialog = true
        }
    }
    // System back presses end up in the same onBack as the Back key handled below.
    BackHandler(enabled = true) { onBack() }

    // Children are drawn in declaration order, so every later layer paints over the earlier ones.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onKeyEvent false

                // --- STEROWANIE PILOTEM ---
                // Only KeyDown events get here, because KeyUp returns false above. A key therefore
                // acts once per press.
                when {
                    // While a channel plays, the remote's keys (KeyEventHandler): channel up/down,
                    // digits selecting a channel by its number, play/pause and seek, Enter or the
                    // center key opening the search (Confirm), Back, Menu.
                    KeyEventHandler(screenMode, ChannelAction { onBack() }, SettingsAction { navigator.openSettings() }, viewModel,
                        channelInfoShown, scope, numberJob, channelNumber, channelList).invoke(event) -> true

                    // Reached only when KeyEventHandler did not consume the event.
                    event.key == Key.Back -> {
                        onBack()
                        true
                    }

                    event.key == Key.Menu -> {
                        navigator.openSettings()
                        true
                    }

                    else -> false
                }
            }
    ) {

        // =========================================================
        // WARSTWA 1: TŁO (GRADIENT)
        // =========================================================
        if (!backgroundImageUrl.isNullOrBlank()) {
            // Drawn only for a non-null, non-blank URL.
            AsyncImage(
                model = backgroundImageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The home screen gets a darker top (alpha 0.55 then 0.45) than the other modes (0.35 then
        // 0.15), fading to transparent at the bottom.
        val gradient = Brush.verticalGradient(
            listOf(
                Color.Black.copy(alpha = if (screenMode == HomeMode) 0.55f else 0.35f),
                Color.Black.copy(alpha = if (screenMode == HomeMode) 0.45f else 0.15f),
                Color.Transparent
            )
        )
        Box(modifier = Modifier.fillMaxSize().background(gradient))

        // =========================================================
        // WARSTWA 2: VIDEO
        // =========================================================
        if (currentChannel != null) {
            // Created only while a channel is set; factory stores the new view in playerView,
            // which triggers the reattach effect, and update reapplies resizeMode on each
            // recomposition.
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        this.player = player
                        useController = false
                    }.also { playerView = it }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    view.resizeMode = resizeMode
                    if (view.player !== player) view.player = player
                }
            )
        }

        // =========================================================
        // WARSTWA 3: NAWIGACJA I CONTENT
        // =========================================================
        AnimatedVisibility(
            visible = screenMode == HomeMode,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // onLoadingChange sets isLoading, which puts LoadingMode in front unless the guide is
            // visible.
            HomeContent(
                navigator = navigator,
                favoriteChannels = favoriteChannels,
                recentChannels = recentChannels,
                watchNextItems = watchNextItems,
                currentChannel = currentChannel,
                viewModel = viewModel,
                onChannelSelected = { showChannelInfo = true },
                onLoadingChange = { isLoading = it },
                context = context,
                onShowHelp = { showHelpDialog = true }
            )
        }

        if (isGuideVisible) {
            // A chosen channel starts playing and raises the info bar, which becomes visible only
            // once the mode is PlayingMode.
            GuideOverlay(
                viewModel = viewModel,
                onDismiss = { viewModel.hideGuide() },
                onChannelSelected = { channel ->
                    viewModel.playChannel(channel)
                    showChannelInfo = true
                },
                navigator = navigator
            )
        }

        if (isLoading) {
            LoadingOverlay(null)
        }

        // The typed digits stay visible until the number job (ChannelNumberJob, 1500 ms) clears the buffer.
        if (channelNumberInput.isNotEmpty()) {
            // The typed number sits in the top-right corner with 32 dp of margin.
            Box(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = Color.Black.copy(alpha = 0.8f),
                    tonalElevation = 8.dp
                ) {
                    Text(
                        text = channelNumberInput,
                        modifier = Modifier.padding(16.dp),
                        color = Color.White
                    )
                }
            }
        }

        // The bar needs all three conditions, so opening an overlay hides it without clearing its
        // flag.
        AnimatedVisibility(
            visible = showChannelInfo && currentChannel != null && screenMode == PlayingMode,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically()
        ) {
            currentChannel?.let { ChannelInfoBar(channel = it, program = currentProgram) }
        }

        // The details panel takes the left 65% and slides in from the left edge, and only when a
        // channel with EPG data is selected.
        AnimatedVisibility(
            visible = screenMode == ChannelListMode && selectedChannelWithEpg != null,
            modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight().fillMaxWidth(0.65f),
            enter = fadeIn() + slideInHorizontally { -it },
            exit = fadeOut() + slideOutHorizontally { -it }
        ) {
            selectedChannelWithEpg?.let { ChannelDetailsPanel(it) }
        }

        // The list takes the remaining right 35% and slides in from the right edge.
        AnimatedVisibility(
            visible = screenMode == ChannelListMode,
            modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().fillMaxWidth(0.35f),
            enter = fadeIn() + slideInHorizontally { it },
            exit = fadeOut() + slideOutHorizontally { it }
        ) {
            ChannelListPanel(
                channels = channels,
                currentChannel = currentChannel,
                onChannelSelected = { channel ->
                    viewModel.playChannel(channel)
                    showChannelInfo = true
                },
                navigator = navigator
            )
        }

        AnimatedVisibility(
            visible = screenMode == SearchMode,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SearchPanel(viewModel)
        }

        // Closing the dialog only clears the flag; the activity is passed on for the exit itself.
        if (showExitDialog) ExitDialog(activity) { showExitDialog = false }

        // Drawn after the panels, so navigator content covers them.
        navigator.Content()

        if (showHelpDialog) {
            // OK closes the dialog before openHelp is called; Cancel and an outside dismiss only
            // close it.
            AlertDialog(
                onDismissRequest = { showHelpDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showHelpDialog = false
                        openHelp(context)
                    }) { Text("OK") }
                },
                dismissButton = {
                    TextButton(onClick = { showHelpDialog = false }) { Text("Cancel") }
                },
                title = { Text("Help") },
                text = { Text("Open help?") },
                containerColor = Color(0xFF1E1E1E)
            )
        }

        // ERROR
        AnimatedVisibility(
            visible = (playbackState is PlaybackError || playbackState is PlaybackStalled) && screenMode == PlayingMode,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Shown for errors and stalls only while playback is in front; overlays hide it even
            // when playback has failed.
            PlaybackStatusOverlay(playbackState)
        }
    }
}
