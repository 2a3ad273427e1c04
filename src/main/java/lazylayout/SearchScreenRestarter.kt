/*
 * Holds SearchScreen's restart lambda: invoked with a Composer, it calls
 * ComposeHelpers.SearchScreen again with the captured view model, actions, channel opener and
 * voice action.
 */
package lazylayout

import app.sync.PlayerViewModel
import app.ui.playlist.PlayerActions
import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda
import nav.ChannelOpener
import runtime.ChangedFlags
import runtime.Composer
import voice.VoiceAction

/** SearchScreen's restart lambda: composes the screen again with the captured arguments. */
class SearchScreenRestarter(
    val viewModel: PlayerViewModel, val actions: PlayerActions, val onChannelSelected: ChannelOpener, val onVoice: VoiceAction,
    val changed: Int, val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // As in the grid restarters, the lowest bit of changed is set before ChangedFlags.update.
        ComposeHelpers.SearchScreen(viewModel, actions, onChannelSelected, onVoice, obj as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
