package app.ui.playlist

import actions.CallbackLambda
import android.app.Activity
import app.sync.PlayerViewModel

/**
 * [mode] 0 passes a text to a callback, 1 clears the view model state and runs a follow-up
 * callback, any other mode hides the dialog and finishes the activity.
 */
class DismissCallback(
    target: Any?,
    argument: Any?,
    mode: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val mode: Int = mode

    @JvmField
    val target: Any? = target

    @JvmField
    val argument: Any? = argument

    /**
     * target and argument are cast according to mode, so a mismatched pair throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as TextAction).invoke(argument as String)
                return Unit
            }
            // clearSyncState runs before the follow-up callback, so the callback runs after the
            // state is cleared.
            1 -> {
                (target as PlayerViewModel).clearSyncState()
                (argument as CallbackLambda).invoke()
                return Unit
            }
            else -> {
                // The flag is set to false even when target is null. In that case only the dialog
                // is hidden and no activity is finished.
                @Suppress("UNCHECKED_CAST")
                (argument as l0.v0_2<Any?>).value = false
                val activity = target as Activity?
                if (activity != null) {
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
