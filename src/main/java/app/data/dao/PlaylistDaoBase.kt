/*
 * Declares the playlist queries as abstract members and adds two concrete names that forward to
 * them, so callers may use either name.
 */
package app.data.dao

import com.calveren.mp.data.model.PlaylistEntity
import kotlinx.coroutines.flow.Flow

/** The playlist queries the app makes; PlaylistDao runs them. */
abstract class PlaylistDaoBase {
    abstract fun observeActivePlaylists(): Flow<List<PlaylistEntity>>

    /**
     * Only forwards to observeActivePlaylists, so both names give what that query gives.
     */
    fun getActivePlaylists(): Flow<List<PlaylistEntity>> = observeActivePlaylists()

    abstract suspend fun getPlaylistCount(): Int

    abstract suspend fun insertPlaylist(playlist: PlaylistEntity): Long

    abstract suspend fun update(playlist: PlaylistEntity)

    abstract suspend fun deletePlaylist(playlist: PlaylistEntity)

    abstract suspend fun findById(id: Long): PlaylistEntity?

    suspend fun getPlaylistById(id: Long): PlaylistEntity? = findById(id)
}
