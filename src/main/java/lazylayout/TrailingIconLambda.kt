package lazylayout

import androidx.compose.runtime.State
import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda
import runtime.Composer
import voice.VoiceAction

/** The search field's trailing icon (kind 14): the voice button, pulsing while listening. */
class TrailingIconLambda(val onVoice: VoiceAction, val listening: State<*>, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        ComposeHelpers.VoiceButton(listening.value as Boolean, onVoice, obj as Composer, 0)
        return Unit
    }
}
