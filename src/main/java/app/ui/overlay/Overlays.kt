package app.ui.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.navigation.Navigator
import app.sync.PlayerViewModel
import app.ui.epg.EpgScreens
import com.calveren.mp.data.model.TvChannel

/** The programme guide over the player; Back closes it. */
fun GuideOverlay(viewModel: PlayerViewModel, onDismiss: () -> Unit, onChannelSelected: (TvChannel) -> Unit, navigator: Navigator) {
    BackHandler(enabled = true, onBack = onDismiss)
    Box(Modifier.fillMaxSize().background(Color.Black)) { EpgScreens.EpgScreen(viewModel, null) }
}

/** A spinner over the screen, with [message] under it when there is one. */
fun LoadingOverlay(message: String?) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
        message?.let { Text(it) }
    }
}
