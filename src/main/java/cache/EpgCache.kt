package cache

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** Where the EPG manager keeps its URLs: the settings DataStore. */
class EpgCache(val database: DataStore<Preferences>)
