/*
 * Refreshes every active playlist one after another and sums the channel counts. A playlist that
 * is missing or fails to parse adds zero.
 */
package com.calveren.mp.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Суммирует количество каналов, полученное для каждого плейлиста из списка.
 */
class PlaylistTotalCollector(
    private val repository: ChannelRepository,
) : suspend (CoroutineScope) -> Int {
    constructor(repository: ChannelRepository, continuation: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope): Int = collect()

    suspend fun collect(): Int {
        // first() takes a single snapshot of the active playlists instead of following later
        // changes, so the flow does not keep the call suspended.
        val playlists = repository.playlistDao.observeActivePlaylists().first()
        var total = 0
        playlists.forEach { playlist ->
            val result = PlaylistRefreshJob(repository).refresh(playlist.id)
            total += result.channelsCount
        }
        return total
    }
}
