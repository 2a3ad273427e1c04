package settings

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import prefs.PreferenceKeys

/** Writes one switch of the settings panel: 0 start with the device, 1 auto-sync, else resume-last. */
class FlagCallback(private val enabled: Boolean, continuation: Continuation<*>?, private val variant: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[when (variant) {
            0 -> PreferenceKeys.START_WITH_DEVICE
            1 -> PreferenceKeys.AUTO_SYNC
            else -> PreferenceKeys.RESUME_LAST
        }] = enabled
    }
}
