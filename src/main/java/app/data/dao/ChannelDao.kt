package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.calveren.mp.data.model.TvChannel

/** The channel queries the app makes; ChannelDaoHolder runs them. */
abstract class ChannelDao {
    abstract val db: RoomDatabase

    /** The channel with the latest lastWatched, or null when none was watched. */
    abstract suspend fun getRecentlyWatchedChannel(): TvChannel?

    /** The channel with this id, or null when there is none. */
    abstract suspend fun getChannelById(id: Long): TvChannel?

    /** The latest watched channel of one playlist, or null when none of it was watched. */
    abstract suspend fun findRecentByUrl(sourceUrl: String): TvChannel?

    /** The channels of one playlist, by position. */
    abstract suspend fun getChannelsForPlaylist(sourceUrl: String): List<TvChannel>

    /** Inserts the channels; one with the id of a stored row replaces it. */
    abstract suspend fun upsertChannels(channels: List<TvChannel>)

    abstract suspend fun updateChannels(channels: List<TvChannel>)

    abstract suspend fun deleteChannels(channels: List<TvChannel>)

    abstract suspend fun deleteChannelsForPlaylist(sourceUrl: String)

    /** Marks the channel [channelId] as watched at [now]. */
    abstract suspend fun deleteProgramsInRange(now: Long, channelId: Long)

    /**
     * Replaces the channels of one playlist with [channels] in one transaction. A channel whose URL
     * is stored keeps the stored id, favourite flag, lastWatched and position; stored channels whose
     * URL is gone are deleted.
     */
    open suspend fun replaceForPlaylist(sourceUrl: String, channels: List<TvChannel>) {
        db.withTransaction {
            val existing = getChannelsForPlaylist(sourceUrl)
            val existingByUrl = existing.associateBy { it.url }
            val incomingUrls = channels.map { it.url }.toSet()
            val (kept, added) = channels.partition { it.url in existingByUrl }
            val updated = kept.map {
                val stored = existingByUrl.getValue(it.url)
                it.copy(
                    id = stored.id,
                    isFavorite = stored.isFavorite,
                    lastWatched = stored.lastWatched,
                    lastPositionMs = stored.lastPositionMs
                )
            }
            deleteChannels(existing.filter { it.url !in incomingUrls })
            updateChannels(updated)
            upsertChannels(added)
        }
    }
}
