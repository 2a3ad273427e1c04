package app.shared

import android.os.CancellationSignal
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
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
import app.sync.SyncStage
import app.ui.playlist.AddPlaylistAction
import app.ui.playlist.AddUrlAction
import app.ui.playlist.DialogTextsContent
import app.ui.playlist.DismissCallback
import app.ui.playlist.NoOpAction
import app.ui.playlist.TextAction
import app.ui.playlist.VoiceSearchOrDeleteDialog
import app.ui.playlist.ListScreenContent
import app.ui.playlist.ManageEpgContent
import app.ui.playlist.ViewModelSetter
import components.Components
import app.ui.playlist.PlaylistItemContent
import app.ui.playlist.SyncStatusContent
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.repository.ChannelRepository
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

    /** A button with its label in the given colours (the settings panel's actionButton). */
    @JvmStatic
    fun ChipButton(
        label: String, color: Long, textColor: Long, modifier: Modifier, enabled: Boolean, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int
    ) = Components.actionButton(label, color, textColor, modifier, enabled, onClick, composer, changed, defaults)

    /** A menu row showing [text], marked when [selected]; a click runs [onClick]. */
    @JvmStatic
    fun SourceCard(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        SelectableItem(text, selected, null, onClick, composer, changed, 0)

    /** A setting's switch showing [text] and its state [checked]; a click hands the other state on. */
    @JvmStatic
    fun CheckableItem(text: String, checked: Boolean, onChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        Components.toggleRow(text, checked, onChange, composer, changed)

    /**
     * The settings panel: the sync buttons, the M3U URL manager with its form, the text setting and
     * the three switches, the sync dialog while a sync runs or its result is shown; [onClose] hides
     * the panel.
     */
    @JvmStatic
    fun MainScreen(viewModel: PlayerViewModel, onClose: Function0<Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val playlistsState = viewModel.playlists.collectAsState(initial = emptyList<PlaylistEntity>())
        val playlists by playlistsState
        val syncState by viewModel.syncState.collectAsState()
        val prefs = viewModel.preferencesManager
        val epgKeys = prefs.savedEpgKeys.collectAsState(initial = emptySet<String>())
        // The saved EPG URLs, then those that the active playlists carry (as the EPG sync reads them), each once.
        val epgUrls = derivedStateOf {
            (epgKeys.value + playlists.filter { it.isActive }.flatMap { with(ChannelRepository) { (it.epgUrl ?: "").splitCsv() } }).toList()
        }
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
            LazyColumn {
                ListScreenContent(playlistsState, m3uRequester, m3uDialog, viewModel, epgUrls, epgUrls, epgDialog,
                    textSetting, startWithDevice, resumeLast, autoSync).invoke(this)
            }
            if (epgUrls.value.isEmpty()) ManageEpgContent.noEpgMessage.invoke(Unit, composer, 0)
            for (epgUrl in epgUrls.value) Row {
                Text(epgUrl)
                TextButton(onClick = { pendingDelete.value = epgUrl }) { ManageEpgContent.deleteLabel.invoke(Unit, composer, 0) }
            }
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
                    j0.z0_2.a(epgInput.value, { epgInput.value = it }, Modifier, false, null, DialogTextsContent.epgUrlLabel, null, null, null, null,
                        null, null, false, 0, 0, null, null, null, composer, 0, 0, 0)
                },
                confirmButton = {
                    // At most five EPG URLs, the playlists' counted (EpgScreenContent's form refuses a sixth too).
                    val add: TextAction = { url -> ViewModelSetter(viewModel, 7).invoke(url); close() }
                    Components.actionButton("Thêm", 0L, 0L, Modifier, epgInput.value.isNotBlank() && epgUrls.value.size < 5,
                        { DismissCallback(add, epgInput.value.trim(), 0).invoke() }, composer, 0, 0)
                },
                dismissButton = { TextButton(onClick = close) { ManageEpgContent.cancelLabel.invoke(Unit, composer, 0) } }
            )
        }
        pendingDelete.value?.let { target ->
            AlertDialog(
                onDismissRequest = { pendingDelete.value = null },
                title = { (if (target is PlaylistEntity) DialogTextsContent.deletePlaylistTitle else DialogTextsContent.deleteEpgTitle).invoke(composer, 0) },
                text = { if (target is PlaylistEntity) Text(target.name) else VoiceSearchOrDeleteDialog(target in epgKeys.value, 1).invoke(composer, 0) },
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
            val dismiss = DismissCallback(viewModel, NoOpAction.INSTANCE, 1)
            AlertDialog(
                onDismissRequest = { dismiss.invoke() },
                confirmButton = { TextButton(onClick = { dismiss.invoke() }) { ManageEpgContent.closeLabel.invoke(Unit, composer, 0) } },
                title = if (state.phase == SyncStage.DONE && !state.isSyncing) { { DialogTextsContent.syncResultTitle.invoke(composer, 0) } } else null,
                text = { SyncStatusContent(state, 0).invoke(composer, 0) }
            )
        }
    }
}
