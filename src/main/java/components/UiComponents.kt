package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.sync.SyncStage
import app.sync.SyncState
import app.ui.playlist.SyncStatusContent
import app.ui.playlist.StepDone
import app.ui.playlist.StepRunning

/** The state of one sync step in the sync dialog: pending, running or done with its count. */
abstract class StepStatus {
    companion object {
        /** The gap between the dialog's rows. */
        @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacer(modifier)
    }
}

/** The sync dialog's pieces. */
object UiComponents {
    /** One step: its icon, its name and its state. */
    @JvmStatic
    fun SyncStepRow(icon: String, label: String, status: StepStatus, composer: Composer, changed: Int) {
        Row {
            Text(icon)
            Text(label)
            Text(when (status) {
                is StepDone -> status.text
                StepRunning -> "Đang chạy..."
                else -> "Đang chờ"
            })
        }
    }

    /** A section's title row; a click runs [onClick] (EpgPanelContent: opens the EPG URL dialog). */
    @JvmStatic
    fun SectionHeader(title: String, selected: Boolean, requester: FocusRequester?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        app.shared.AppUtils.SelectableItem(title, selected, requester, onClick, composer, changed, defaults)

    /** The dialog's content: the result once the sync is done, else its steps. */
    @JvmStatic
    fun SyncSummary(state: SyncState, composer: Composer, changed: Int) {
        SyncStatusContent(state, if (state.phase == SyncStage.DONE && !state.isSyncing) 0 else 1, 0).invoke(composer, 0)
    }

    /** A category chip showing [label] and [text], marked when [selected]; a click runs [onClick]. */
    @JvmStatic
    fun CategoryChip(selected: Boolean, label: String, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        app.shared.AppUtils.SelectableItem("$label $text", selected, null, onClick, composer, changed, 0)
}
