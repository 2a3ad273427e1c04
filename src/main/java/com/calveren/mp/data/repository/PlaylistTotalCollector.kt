package com.calveren.mp.data.repository

import kotlinx.coroutines.flow.first

/**
 * Суммирует количество каналов, полученное для каждого плейлиста из списка.
 */
class PlaylistTotalCollector(
    private val repository: ChannelRepository,
) {
    suspend fun collect(): Int {
        // Only one snapshot of the active playlists is summed, so an empty list yields 0.
        val playlists = repository.playlistDao.observeActivePlaylists().first()
        var total = 0
        playlists.forEach { playlist ->
            val result = repository.runOnIo(playlist.id)
            total += result.channelsCount
        }
        return total
    }
}
