/*
 * Keeps a most-recent-first list of watched channels as one JSON string in the watch-next
 * DataStore. Reads go through watchNextFlow, which decodes the list each time the store emits.
 * addToWatchNext first registers the channel with PlaylistSource on the IO dispatcher. It then
 * reads the current list from that same flow, puts the new entry at the front and writes the
 * trimmed list back. The flow and the write use the same watch_next_list key.
 */
package com.calveren.mp.data.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.model.WatchNextChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.data.dao.PlaylistSource

class WatchNextRepository2(
    val context: Context,
    val watchNextManager: PlaylistSource
) {
    /**
     * This single key holds the whole list, and a missing key decodes to an empty list.
     */
    val watchNextListStore = stringPreferencesKey("watch_next_list")

    // Stored JSON that cannot be decoded yields an empty list
    val watchNextFlow: Flow<List<WatchNextChannel>> = context.watchNextDataStore.data
        .map { it[watchNextListStore] }
        .map { json ->
            json?.let {
                try {
                    Json.decodeFromString<List<WatchNextChannel>>(it)
                } catch (e: Exception) {
                    null
                }
            } ?: emptyList()
        }

    suspend fun addToWatchNext(channel: TvChannel) {
        try {
            // Register the channel with the watch next manager
            val globalInternallyId = withContext(Dispatchers.IO) {
                watchNextManager.addWatchNextProgram(
                    channel.id.toString(),
                    channel.name,
                    "Tiếp tục xem ${channel.name}",
                    "calveren://play/${channel.id}",
                    channel.url,
                    poster = channel.logo,
                    backdrop = channel.logo
                )
            }

            // Takes one snapshot of the stored list rather than collecting the flow.
            val currentList = watchNextFlow.first().toMutableList()

            // Keep the id returned by the watch next manager
            val newItem = WatchNextChannel(
                channelId = channel.id,
                channelName = channel.name,
                streamUrl = channel.url,
                logoUrl = channel.logo,
                lastWatchedAt = System.currentTimeMillis(),
                watchNextRowId = globalInternallyId,
                groupTitle = channel.groupTitle,
                sourceUrl = channel.sourceUrl
            )

            // Drops any earlier entry for the same channel so it appears only once; for example,
            // adding A to [B, A, C] gives [A, B, C].
            currentList.removeAll { it.channelId == channel.id }
            currentList.add(0, newItem)

            // Caps the list at 15 entries, keeping the newest; adding a 16th entry drops the
            // oldest one at the end.
            val trimmedList = currentList.take(15)

            context.watchNextDataStore.edit { prefs ->
                prefs[watchNextListStore] = Json.encodeToString(trimmedList)
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

}
