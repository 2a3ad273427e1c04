package prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Writes the text setting of the settings panel. */
class KeyCallback(private val key: String, continuation: Continuation<*>?, private val variant: Int) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.TEXT_SETTING] = key
    }
}
