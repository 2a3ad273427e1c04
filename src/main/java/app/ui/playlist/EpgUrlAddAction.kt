package app.ui.playlist

import app.sync.PlayerViewModel
import l0.v0_2

/**
 * The EPG URL form's add (kind 6): hands the typed URL to the view model (as the settings panel's
 * EPG add does), then hides the form and clears its field.
 */
class EpgUrlAddAction(val model: PlayerViewModel, val urlText: v0_2<*>, val formVisible: v0_2<*>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ViewModelSetter(model, 7).invoke((urlText.value as String).trim())
        (urlText as v0_2<Any?>).value = ""
        (formVisible as v0_2<Any?>).value = false
    }
}
