package epg

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The EPG store that work in this context edits. */
class EpgStoreElement(val store: DataStore<Preferences>) : AbstractCoroutineContextElement(EpgStoreElement) {
    companion object Key : CoroutineContext.Key<EpgStoreElement>
}

/** The IO dispatcher, carrying the EPG store. */
fun epgDispatcher(store: DataStore<Preferences>): CoroutineContext = Dispatchers.IO + EpgStoreElement(store)
