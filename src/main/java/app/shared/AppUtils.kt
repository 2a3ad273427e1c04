package app.shared

import android.os.CancellationSignal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.sync.PlayerViewModel
import app.ui.playlist.AddPlaylistAction
import app.ui.playlist.AddUrlAction
import app.ui.playlist.PlaylistItemContent
import app.ui.playlist.ScreenSingletons
import app.ui.playlist.SettingsItemContent
import app.ui.playlist.SyncButtonItem
import app.ui.playlist.SyncStatusContent
import com.calveren.mp.data.model.PlaylistEntity
import java.util.concurrent.Callable

object AppUtils {
    /**
     * Runs a DAO read off the main thread and returns what [callable] returns; cancelling the
     * coroutine cancels the query.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> queryWithCancellation(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
        CoroutinesRoom.execute(database, false, signal, callable) as R

    /**
     * A menu row showing [text], marked when [selected]; a click runs [onClick]. [requester], when
     * given, is the row's focus requester.
     */
    @JvmStatic
    fun SelectableItem(
        text: String, selected: Boolean, requester: FocusRequester?, onClick: Function0<Unit>, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val base = if (requester != null) Modifier.focusRequester(requester) else Modifier
        composer.node("Button", base.clickable(onClick = onClick), if (selected) "selected" else null) { Text(text) }
    }

    /**
     * The settings panel: the sync buttons, the M3U URL manager with its form, the text setting and
     * the three switches, the sync dialog while a sync runs or its result is shown; [onClose] hides
     * the panel.
     */
    @JvmStatic
    fun MainScreen(viewModel: PlayerViewModel, onClose: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val playlists by viewModel.playlists.collectAsState(initial = emptyList<PlaylistEntity>())
        val syncState by viewModel.syncState.collectAsState()
        val prefs = viewModel.preferencesManager
        val textSetting = prefs.textSetting.collectAsState(initial = "")
        val startWithDevice = prefs.startWithDevice.collectAsState(initial = false)
        val resumeLast = viewModel.autoplayEnabled.collectAsState(initial = false)
        val autoSync = prefs.autoSync.collectAsState(initial = false)
        val formVisible = remember { mutableStateOf<Any?>(false) }
        val name = remember { mutableStateOf<Any?>("") }
        val url = remember { mutableStateOf<Any?>("") }
        val onAdd = remember { AddUrlAction(AddPlaylistAction(viewModel, 1)) }
        Column(modifier) {
            Text("Cài đặt")
            SyncButtonItem(viewModel, 0).invoke(null, composer, 0)
            SyncButtonItem(viewModel, 1).invoke(null, composer, 0)
            Text("List M3U (${playlists.size}/5)")
            for (playlist in playlists) Row { Text(playlist.name); Text(playlist.url) }
            PlaylistItemContent(playlists, formVisible, name, url, onAdd).invoke(null, composer, 0)
            SettingsItemContent(textSetting, viewModel, 1).invoke(null, composer, 0)
            ScreenSingletons.sectionItem.invoke(null, composer, 0)
            SettingsItemContent(startWithDevice, viewModel, 2).invoke(null, composer, 0)
            SettingsItemContent(resumeLast, viewModel, 3).invoke(null, composer, 0)
            SettingsItemContent(autoSync, viewModel, 0).invoke(null, composer, 0)
            TextButton(onClick = onClose) { Text("Đóng") }
        }
        syncState?.let { state ->
            AlertDialog(
                onDismissRequest = { viewModel.clearSyncState() },
                confirmButton = { TextButton(onClick = { viewModel.clearSyncState() }) { Text("OK") } },
                text = { SyncStatusContent(state, 0).invoke(composer, 0) }
            )
        }
    }
}
