package app.ui.playlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.shared.AppUtils

/** A playlist row's click, under the name PlaylistDialogContent gives it. */
typealias PlaylistAction = () -> Unit

/** The playlist dialog's pieces. */
object PlaylistDialogs {
    /** A playlist's row showing [label], marked when [selected], focused through [requester]; a
     *  click runs [onClick]. */
    @JvmStatic
    fun PlaylistRow(label: String, selected: Boolean, requester: FocusRequester, onClick: PlaylistAction, composer: Composer, changed: Int) =
        AppUtils.SelectableItem(label, selected, requester, onClick, composer, changed, 0)
}
