package screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.sync.PlayerViewModel
import app.ui.playlist.PlayerActions
import app.ui.util.ComposeHelpers
import focus.FocusRequest
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import runtime.ChangedFlags
import runtime.Composer
import voice.VoiceAction

/** The search field's change (kind 0): the typed query goes to the view model. */
class QueryChangeAction(val viewModel: PlayerViewModel, val kind: Int) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.updateSearchQuery(query)
}

/**
 * Back on the search screen (kind 0) first stops a spoken search that is listening, else closes
 * the screen through [actions]; the close button (kind 1) closes it.
 */
class SearchBackAction(val viewModel: PlayerViewModel, val actions: PlayerActions, val listening: State<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0 && listening.value as Boolean) {
            viewModel.searchMode.value = false
        } else {
            actions()
        }
    }
}

/**
 * The search screen's focus effects: kind 2 puts focus in the search field when the screen opens,
 * unless a spoken search is listening; kind 3 moves it to the results when a list of them comes.
 */
class ResultFocusEffect(val focus: FocusRequest, val state: State<*>, val continuation: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind == 2) {
            if (!(state.value as Boolean)) focus.request()
        } else if (!(state.value as List<*>).isEmpty()) {
            focus.request()
        }
        return Unit
    }
}

/** The voice button's microphone icon, red while listening. */
class VoiceIconContent(val listening: Boolean, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        Icon(ImageVector("Mic"), null, Modifier, if (listening) Color.Red else Color.White)
        return Unit
    }
}

/** VoiceButton's restart lambda. */
class VoiceButtonRestarter(val listening: Boolean, val onClick: VoiceAction, val changed: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        ComposeHelpers.VoiceButton(listening, onClick, obj as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** The search screen's fixed contents: the close button's icon and the field's search icon. */
object SearchLambdas {
    @JvmField
    val CLOSE_ICON = t0.b_2(-1125468571, { _: Any?, _: Any? -> Icon(ImageVector("Close"), null, Modifier, Color.White) }, false)

    @JvmField
    val PLACEHOLDER = t0.b_2(1356214286, { _: Any?, _: Any? -> Icon(ImageVector("Search"), null, Modifier, Color.White.copy(alpha = 0.5f)) }, false)
}
