package guide

import androidx.datastore.preferences.core.edit
import epg.EpgStoreElement
import kotlin.coroutines.coroutineContext
import prefs.PreferenceKeys

/** Removes [url] from the EPG URLs saved in the EPG store of the calling context. */
suspend fun deleteEpgSource(url: String) {
    coroutineContext[EpgStoreElement]!!.store.edit { prefs ->
        prefs[PreferenceKeys.SAVED_ITEMS] = (prefs[PreferenceKeys.SAVED_ITEMS] ?: emptySet()) - url
    }
}
