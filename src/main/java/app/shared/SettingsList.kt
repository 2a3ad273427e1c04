package app.shared

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.sync.PlayerViewModel
import app.ui.playlist.ManageEpgContent

/**
 * The settings list that ComposeDispatch's kind 3 names AppUtils.f: [items], one row each, and a
 * close button; the button and Back run [onBack]. [viewModel] and [settings] are the panel's.
 */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.f(
    items: List<*>, viewModel: PlayerViewModel, settings: w9.p0_2, onBack: () -> Unit, composer: Composer, changed: Int
) {
    BackHandler(enabled = true, onBack = onBack)
    Column {
        for (item in items) Text(item.toString())
        TextButton(onClick = onBack) { ManageEpgContent.closeLabel.invoke(Unit, composer, 0) }
    }
}
