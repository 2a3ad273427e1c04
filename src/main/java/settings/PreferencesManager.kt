package settings

import android.content.Context
import app.data.dao.ChannelDao
import com.calveren.mp.data.model.TvChannel
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calveren.mp.data.repository.CoroutineTask
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import prefs.PreferenceKeys
import kotlin.jvm.internal.Ref

/**
 * The app's settings, kept in the "settings" DataStore: the last channel, the switches of the
 * settings panel, the text setting and the EPG URLs saved in the EPG manager.
 */
@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val channelDao: ChannelDao? = null
) {

    private val store get() = DataStoreKt.getDataStore(context)

    private fun <T> read(key: Preferences.Key<T>, default: T): Flow<T> = store.data.map { it[key] ?: default }

    val lastChannelId: Flow<String?> = store.data.map { it[PreferenceKeys.LAST_CHANNEL_ID] }

    /** The channel that lastChannelId names, read from the channel table; null if it is gone. */
    val lastChannel: Flow<TvChannel?> = lastChannelId.map { id -> id?.toLongOrNull()?.let { channelDao?.getChannelById(it) } }

    /** Play the last channel on start ("Tiếp tục xem kênh cuối cùng"). */
    val autoplayEnabled: Flow<Boolean> = read(PreferenceKeys.RESUME_LAST, false)
    val startWithDevice: Flow<Boolean> = read(PreferenceKeys.START_WITH_DEVICE, false)
    val autoSync: Flow<Boolean> = read(PreferenceKeys.AUTO_SYNC, false)
    val textSetting: Flow<String> = read(PreferenceKeys.TEXT_SETTING, "")
    val savedEpgKeys: Flow<Set<String>> = read(PreferenceKeys.SAVED_ITEMS, emptySet())

    val subtitlesEnabled: Flow<Boolean> = read(booleanPreferencesKey("subtitles_enabled"), false)
    val audioTrack: Flow<String?> = store.data.map { it[stringPreferencesKey("audio_track")] }
    val muted: Flow<Boolean> = read(booleanPreferencesKey("muted"), false)
    val volume: Flow<Float> = read(floatPreferencesKey("volume"), 1.0f)

    /** Adds an EPG URL to the saved ones (at most 5); true when it was added. */
    suspend fun saveKey(key: String): Boolean {
        val added = Ref.BooleanRef()
        store.edit { CoroutineTask(3, key, added).run(it) }
        return added.element
    }
}
