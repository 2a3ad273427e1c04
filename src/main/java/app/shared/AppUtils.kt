package app.shared

import android.os.CancellationSignal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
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
import app.ui.playlist.EpgPanelContent
import app.ui.playlist.M3uUrlItem
import app.ui.playlist.ManageEpgContent
import app.ui.playlist.ViewModelSetter
import components.Components
import app.ui.playlist.PlaylistItemContent
import app.ui.playlist.ScreenSingletons
import app.ui.playlist.SettingsItemContent
import app.ui.playlist.SyncButtonItem
import app.ui.playlist.SyncStatusContent
import com.calveren.mp.data.model.PlaylistEntity
import java.util.concurrent.Callable

object AppUtils {
    /** The item scope that the list rows get when composed outside a lazy list. */
    private object LazyItem : LazyItemScope

    /**
     * Runs a DAO read off the main thread and returns what [callable] returns; cancelling the
     * coroutine cancels the query.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> queryWithCancellation(database: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): R =
        CoroutinesRoom.execute(database, false, signal, callable) as R

    /**
     * The thickness of a flow of [list]'s items [from] until [to] (Compose's flow-layout
     * intrinsics): the items go in lines of at most [perLine]; a line is as thick as its thickest
     * item, whose [crossSize] is read at its [mainSize]; lines are [gap] apart.
     */
    @JvmStatic
    fun measureFlexibleSize(
        list: List<*>, mainSize: (Any?, Int) -> Int, crossSize: (Any?, Int) -> Int,
        from: Int, to: Int, gap: Int, perLine: Int
    ): Int {
        val start = from.coerceIn(0, list.size)
        val lines = list.subList(start, to.coerceIn(start, list.size)).chunked(perLine.coerceAtLeast(1))
        return lines.sumOf { line -> line.maxOf { crossSize(it, mainSize(it, 0)) } } + gap * (lines.size - 1).coerceAtLeast(0)
    }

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
        val epgKeys = prefs.savedEpgKeys.collectAsState(initial = emptySet<String>())
        val epgUrls = derivedStateOf { epgKeys.value.toList() }
        val textSetting = prefs.textSetting.collectAsState(initial = "")
        val startWithDevice = prefs.startWithDevice.collectAsState(initial = false)
        val resumeLast = viewModel.autoplayEnabled.collectAsState(initial = false)
        val autoSync = prefs.autoSync.collectAsState(initial = false)
        val formVisible = remember { mutableStateOf<Any?>(false) }
        val name = remember { mutableStateOf<Any?>("") }
        val url = remember { mutableStateOf<Any?>("") }
        val onAdd = remember { AddUrlAction(AddPlaylistAction(viewModel, 1)) }
        val m3uDialog = remember { mutableStateOf<Any?>(false) }
        val m3uRequester = remember { FocusRequester() }
        val epgDialog = remember { mutableStateOf<Any?>(false) }
        val epgInput = remember { mutableStateOf("") }
        // The playlist or the EPG URL whose delete waits for confirmation.
        val pendingDelete = remember { mutableStateOf<Any?>(null) }
        Column(modifier) {
            Text("Cài đặt")
            SyncButtonItem(viewModel, 0).invoke(null, composer, 0)
            SyncButtonItem(viewModel, 1).invoke(null, composer, 0)
            M3uUrlItem(m3uRequester, derivedStateOf { playlists }, m3uDialog).invoke(LazyItem, composer, 0)
            EpgPanelContent(epgUrls, epgDialog).invoke(null, composer, 0)
            if (epgUrls.value.isEmpty()) ManageEpgContent.noEpgMessage.invoke(Unit, composer, 0)
            for (epgUrl in epgUrls.value) Row {
                Text(epgUrl)
                TextButton(onClick = { pendingDelete.value = epgUrl }) { ManageEpgContent.deleteLabel.invoke(Unit, composer, 0) }
            }
            SettingsItemContent(textSetting, viewModel, 1).invoke(null, composer, 0)
            ScreenSingletons.sectionItem.invoke(Unit, composer, 0)
            SettingsItemContent(startWithDevice, viewModel, 2).invoke(null, composer, 0)
            SettingsItemContent(resumeLast, viewModel, 3).invoke(null, composer, 0)
            SettingsItemContent(autoSync, viewModel, 0).invoke(null, composer, 0)
            TextButton(onClick = onClose) { ManageEpgContent.closeLabel.invoke(Unit, composer, 0) }
        }
        if (m3uDialog.value == true) {
            AlertDialog(
                onDismissRequest = { m3uDialog.value = false },
                title = { Text("List M3U (${playlists.size}/5)") },
                text = {
                    Column {
                        if (playlists.isEmpty()) ManageEpgContent.noM3uMessage.invoke(Unit, composer, 0)
                        for (playlist in playlists) Row {
                            Text(playlist.name)
                            Text(playlist.url)
                            TextButton(onClick = { pendingDelete.value = playlist }) { ManageEpgContent.deleteLabel.invoke(Unit, composer, 0) }
                        }
                        PlaylistItemContent(playlists, formVisible, name, url, onAdd).invoke(null, composer, 0)
                    }
                },
                confirmButton = { TextButton(onClick = { m3uDialog.value = false }) { ManageEpgContent.closeLabel.invoke(Unit, composer, 0) } }
            )
        }
        if (epgDialog.value == true) {
            val close = { epgDialog.value = false; epgInput.value = "" }
            AlertDialog(
                onDismissRequest = close,
                title = { Text("Thêm EPG URL") },
                text = {
                    j0.z0_2.a(epgInput.value, { epgInput.value = it }, Modifier, false, null, { _: Any?, _: Any? -> Text("EPG URL") }, null, null, null, null,
                        null, null, false, 0, 0, null, null, null, composer, 0, 0, 0)
                },
                confirmButton = {
                    Components.actionButton("Thêm", 0L, 0L, Modifier, epgInput.value.isNotBlank(), {
                        ViewModelSetter(viewModel, 7).invoke(epgInput.value.trim()); close()
                    }, composer, 0, 0)
                },
                dismissButton = { TextButton(onClick = close) { ManageEpgContent.cancelLabel.invoke(Unit, composer, 0) } }
            )
        }
        pendingDelete.value?.let { target ->
            AlertDialog(
                onDismissRequest = { pendingDelete.value = null },
                title = { ManageEpgContent.confirmLabel.invoke(Unit, composer, 0) },
                text = { Text(if (target is PlaylistEntity) target.name else target as String) },
                confirmButton = {
                    TextButton(onClick = {
                        pendingDelete.value = null
                        if (target is PlaylistEntity) ViewModelSetter(viewModel, 5).invoke(target)
                        else ViewModelSetter(viewModel, 6).invoke(target)
                    }) { ManageEpgContent.deleteConfirmLabel.invoke(Unit, composer, 0) }
                },
                dismissButton = {
                    TextButton(onClick = { pendingDelete.value = null }) { ManageEpgContent.cancelConfirmLabel.invoke(Unit, composer, 0) }
                }
            )
        }
        syncState?.let { state ->
            AlertDialog(
                onDismissRequest = { viewModel.clearSyncState() },
                confirmButton = { TextButton(onClick = { viewModel.clearSyncState() }) { ManageEpgContent.closeLabel.invoke(Unit, composer, 0) } },
                text = { SyncStatusContent(state, 0).invoke(composer, 0) }
            )
        }
    }
}
