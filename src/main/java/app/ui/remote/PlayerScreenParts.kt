package app.ui.remote

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.HomeSectionLambda
import app.navigation.Navigator
import app.playback.PlaybackState
import app.sync.PlayerViewModel
import app.ui.playlist.ChannelPanel
import app.ui.playlist.PlayerActions
import app.ui.playlist.ViewModelSetter
import app.ui.util.ComposeHelpers
import com.calveren.mp.MainActivity
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import home.HomeScreen

/** Which layer of the player screen is in front. */
sealed class ScreenMode
object HomeMode : ScreenMode()
object PlayingMode : ScreenMode()
object ChannelListMode : ScreenMode()
object SearchMode : ScreenMode()
object GuideMode : ScreenMode()
object LoadingMode : ScreenMode()

/**
 * The screen with no channel playing: the channel panel (AnimatedChannelContent: its buttons, the
 * playlists, the channels and the Watch Next channels, which it reads itself), or "☰ Kênh" that
 * opens it again once closed, then the YouTube home rows; the SmartTube dialog when SmartTube is
 * missing.
 */
fun AnimatedVisibilityScope.HomeContent(
    navigator: Navigator,
    favoriteChannels: List<TvChannel>,
    recentChannels: List<TvChannel>,
    watchNextItems: List<WatchNextChannel>,
    currentChannel: TvChannel?,
    viewModel: PlayerViewModel,
    onChannelSelected: () -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    context: Context,
    onShowHelp: () -> Unit
) {
    val channels = viewModel.allChannels.collectAsState()
    val selected = remember { mutableStateOf<TvChannel?>(null) }.apply { value = currentChannel }
    // Raised by the panel's handlers once a channel plays.
    val switched = remember { mutableStateOf(false) }
    LaunchedEffect(switched.value) { if (switched.value) { switched.value = false; onChannelSelected() } }
    val panelShown = remember { mutableStateOf(true) }
    val smartTubeMissing = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        if (panelShown.value) AnimatedChannelContent(viewModel.repository, channels, rememberUpdatedState(favoriteChannels), rememberUpdatedState(recentChannels),
            selected, viewModel, switched, panelShown, context, smartTubeMissing).invoke(this@HomeContent, Composer.currentComposer, 0)
        else Text("☰ Kênh", Modifier.padding(8.dp).clickable { panelShown.value = true }.focusable())
        HomeScreen.Content(0, Composer.currentComposer)
    }
    if (smartTubeMissing.value) SmartTubeDialog(smartTubeMissing, context)
}

/** The bottom bar over playback: the channel and the programme on air. */
fun ChannelInfoBar(channel: TvChannel, program: EpgProgram?) {
    Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.7f)).padding(16.dp)) {
        Text(channel.name, color = Color.White)
        program?.let { Text(it.title, color = Color.White) }
    }
}

/** The selected channel beside the list: its name, group and programme on air. */
fun ChannelDetailsPanel(channel: TvChannel) {
    Column(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).padding(24.dp)) {
        Text(channel.name, color = Color.White)
        if (channel.groupTitle.isNotBlank()) Text(channel.groupTitle, color = Color.White)
        channel.currentProgram?.let { program ->
            Text(program.title, color = Color.White)
            program.description?.let { Text(it, color = Color.White) }
        }
    }
}

/**
 * The channel list panel (ChannelPanel.content = ChannelListContent); a focused row is selected as
 * PlaylistItemContent's panel does (ViewModelSetter 8: ChannelSelector plays it and stores it as
 * the last channel), its menu opens the settings, Back closes it.
 */
fun ChannelListPanel(channels: List<TvChannel>, currentChannel: TvChannel?, onChannelSelected: (TvChannel) -> Unit, navigator: Navigator) {
    ChannelPanel.content(channels, currentChannel, onChannelSelected, ViewModelSetter(navigator.viewModel, 8), { navigator.viewModel.closeOverlays() },
        { navigator.openSettings() }, { navigator.openSearch() }, Modifier.fillMaxSize(), Composer.currentComposer, 0)
}

/**
 * The search panel: ComposeHelpers.SearchScreen. Back and its close button close the search
 * (PlayerActions 8), a result plays its channel and closes the search, and the voice button starts
 * MainActivity's recognizer, whose listener (j0_2) runs the spoken search.
 */
fun SearchPanel(viewModel: PlayerViewModel) {
    val activity = LocalContext.current as? MainActivity
    ComposeHelpers.SearchScreen(viewModel, PlayerActions(viewModel, 8), { channel -> viewModel.playChannel(channel); viewModel.deactivateSearch() },
        { activity?.speechRecognizer?.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)) }, Composer.currentComposer, 0)
}

/** Over the video: HomeSectionLambda's status kind ("Đang thử lại... (n)" while retrying, "Lỗi: ..." when failed). */
fun PlaybackStatusOverlay(state: PlaybackState) {
    HomeSectionLambda(7, mutableStateOf(state)).invoke(null, Composer.currentComposer, 0)
}

/** The help dialog's target: the code names none, so nothing is opened. */
fun openHelp(context: Context) {}
