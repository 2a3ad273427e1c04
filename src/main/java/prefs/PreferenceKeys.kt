package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The keys of the settings DataStore. */
object PreferenceKeys {
    val LAST_CHANNEL_ID = stringPreferencesKey("last_channel_id")
    val RESUME_LAST = booleanPreferencesKey("resume_last")
    val START_WITH_DEVICE = booleanPreferencesKey("start_with_device")
    val AUTO_SYNC = booleanPreferencesKey("auto_sync")
    val TEXT_SETTING = stringPreferencesKey("text_setting")
    /** The EPG URLs saved in the EPG manager. */
    val SAVED_ITEMS = stringSetPreferencesKey("saved_epg_urls")
}
