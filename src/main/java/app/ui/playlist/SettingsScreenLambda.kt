/*
 * Replays ComposeHelpers.VoiceButton with the stored isEnabled flag and state each time it is
 * invoked with a composer.
 */
package app.ui.playlist

import app.di.VoiceInputState
import app.ui.util.ComposeHelpers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SettingsScreenLambda(
    val isEnabled: Boolean,
    val state: VoiceInputState,
    // Not used by this lambda
    changed: Int
) : Lambda<Unit>(2), Function2<Any, Any, Unit> {

    override fun invoke(composerExpr: Any, tmpIndex: Any) {
        val composer = composerExpr as l0.o_2
        (tmpIndex as Number).toInt()
        // Always passes l0.p_2.J(1), whatever the second argument holds.
        ComposeHelpers.VoiceButton(isEnabled, state, composer, l0.p_2.J(1))
    }
}
