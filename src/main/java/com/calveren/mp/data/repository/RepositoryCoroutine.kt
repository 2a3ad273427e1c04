/*
 * Bundles suspend helpers for the UI: removing an EPG source from storage and from each active
 * playlist, scrolling and focusing list items, and starting playback for a playlist before
 * refreshing it and importing its EPG. The class is itself a suspend function of a scope, and
 * invoking it runs removeEpgSource with the url from the secondary constructor. Sync progress goes
 * through the view model's syncState, moving from channel syncing to EPG syncing to done, or
 * cleared to null on failure.
 */
package com.calveren.mp.data.repository

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import app.sync.PlayerViewModel
import app.sync.SyncStage
import app.sync.SyncState
import epg.epgDispatcher
import guide.deleteEpgSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RepositoryCoroutine(
    private val repository: ChannelRepository
) : suspend (CoroutineScope) -> Unit {
    private var url: String? = null

    /** The coroutine body that removes [url] from the EPG sources. */
    constructor(repository: ChannelRepository, url: String, continuation: Continuation<*>?) : this(repository) {
        this.url = url
    }

    /**
     * Only works when built through the secondary constructor; with the primary one url stays null
     * and url!! throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) = removeEpgSource(url!!)

    /** 从所有播放列表的 EPG URL 中移除指定 URL */
    suspend fun removeEpgSource(url: String) {
        // 先清除该来源的 EPG 数据
        withContext(epgDispatcher(repository.epgCache.database)) {
            deleteEpgSource(url)
        }
        // first() takes a single snapshot of the active playlists rather than collecting the flow.
        val active = repository.playlistDao.getActivePlaylists().first()
        active.forEach { p ->
            val current = p.epgUrl ?: return@forEach
            // contains is a substring test, but the filter below drops only exact entries: "a.xml,
            // b.xml" minus "b.xml" gives "a.xml".
            if (current.contains(url)) {
                val newValue = current.split(",").map { it.trim() }.filter { it != url && it.isNotBlank() }
                    .joinToString(",")
                // Removing the only entry leaves an empty string, which is stored as null.
                repository.playlistDao.update(p.copy(epgUrl = newValue.ifBlank { null }))
            }
        }
    }

    /** 滚动到指定频道并请求焦点，完成后标记为就绪 */
    suspend fun selectChannelById(
        allChannels: List<TvChannel>,
        channelId: Long?,
        listState: LazyListState,
        focusRequester: FocusRequester,
        ready: MutableState<Boolean>
    ) {
        // With nothing to find, the list is marked ready at once, without scrolling or focusing.
        if (allChannels.isEmpty() || channelId == null) {
            ready.value = true
            return
        }
        val targetIndex = allChannels.indexOfFirst { it.id == channelId }
        // indexOfFirst returns -1 for an unknown id, and coerceIn maps it to 0, so the first item
        // is shown.
        listState.scrollToItem(targetIndex.coerceIn(0, allChannels.lastIndex))
        focusRequester.requestFocus()
        // 短暂延迟后再标记为就绪
        delay(400L)
        ready.value = true
    }

    /** 聚焦并滚动到当前选中的项；未找到时聚焦到备用位置 */
    suspend fun focusSelectedItem(
        items: List<String>,
        itemFocusRequesters: List<FocusRequester>,
        listState: LazyListState,
        fallbackFocusRequester: FocusRequester,
        selected: MutableState<String>
    ) {
        val index = items.indexOf(selected.value)
        if (index >= 0) {
            // getOrNull skips focusing when there are fewer requesters than items, but the scroll
            // still runs.
            itemFocusRequesters.getOrNull(index)?.requestFocus()
            listState.animateScrollToItem(index)
        } else {
            fallbackFocusRequester.requestFocus()
        }
    }

    /**
     * 从播放列表解析频道并启动播放，随后同步播放列表并导入 EPG。
     */
    suspend fun resolveChannelForPlayer(playerViewModel: PlayerViewModel, playlist: PlaylistEntity) {
        val playlistUrl = playlist.url
        val recentChannel = playerViewModel.repository.channelDao.findRecentByUrl(playlistUrl)
        // Prefers the channel most recently played from this playlist URL, else the first loaded
        // channel with that source.
        if (recentChannel == null) {
            playerViewModel.allChannels.value.firstOrNull { it.sourceUrl == playlist.url }
                ?.let { first -> playerViewModel.playChannel(first) }
        } else {
            playerViewModel.playChannel(recentChannel)
        }

        // 同步频道与 EPG，并更新同步状态；失败时清除状态
        playerViewModel.syncState.value = SyncState(0, 0, true, SyncStage.SYNCING_CHANNELS)
        try {
            val result = PlaylistRefreshJob(playerViewModel.repository).refresh(playlist.id)
            val current = playerViewModel.selectedChannel.value
            // The refresh may have changed the channel list, so playback switches when nothing is
            // selected or the selection belongs to another playlist.
            if (current == null || current.sourceUrl != playlist.url) {
                playerViewModel.allChannels.value.firstOrNull { it.sourceUrl == playlist.url }
                    ?.let { first -> playerViewModel.playChannel(first) }
            }
            // If syncState was cleared meanwhile, ?.copy keeps it null.
            playerViewModel.syncState.value = playerViewModel.syncState.value
                ?.copy(channelCount = result.channelsCount, phase = SyncStage.SYNCING_EPG)
            var epgCount = 0
            val epgUrl = result.epgUrl
            if (epgUrl != null) {
                val channelRepository = playerViewModel.repository
                epgCount = channelRepository.importEpgForChannels(with(ChannelRepository) { epgUrl.splitCsv() })
            }
            playerViewModel.syncState.value = SyncState(result.channelsCount, epgCount, false, SyncStage.DONE)
        } catch (e: Exception) {
            // Any exception from refresh or EPG import clears the progress instead of reporting
            // counts.
            playerViewModel.syncState.value = null
        }
    }
}
