/*
 * Refreshes one stored playlist by ID: it loads the record, opens and parses its URL on the IO
 * dispatcher, and replaces the playlist's channels. It then saves EPG and banner metadata with a
 * new sync time. It returns the channel count and the effective EPG URL, or (0, null) if the
 * playlist is missing or parsing reports an error, in which case nothing is written.
 */
package com.calveren.mp.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Обновление одного плейлиста: загрузка, замена каналов и запись метаданных.
 */
class PlaylistRefreshJob(
    private val repository: ChannelRepository,
) {
    suspend fun refresh(playlistId: Long): PlaylistSyncResult {
        val playlist = repository.playlistDao.findById(playlistId)
            ?: return PlaylistSyncResult(0, null)

        val data = withContext(Dispatchers.IO) {
            repository.m3uParser.parsePlaylist(repository.m3uParser.openPlaylist(playlist.url), playlist.url)
        }

        if (data.error != null) {
            return PlaylistSyncResult(0, null)
        }

        // Каналы плейлиста заменяются в одной транзакции
        repository.channelDao.replaceForPlaylist(playlist.url, data.channels)

        // Values from the fresh parse win, and stored values are kept when the feed omits them.
        val epgUrl = data.epgUrl ?: playlist.epgUrl
        val bannerUrl = data.banner ?: playlist.banner

        val updatedPlaylist = playlist.copy(
            epgUrl = epgUrl,
            banner = bannerUrl,
            lastSync = System.currentTimeMillis(),
        )

        repository.playlistDao.update(updatedPlaylist)

        return PlaylistSyncResult(data.channels.size, epgUrl)
    }
}
