/*
 * Handles playlist and EPG storage: adding and deleting playlists, reloading a playlist's channels
 * from its M3U source, and importing the guide data that source points to. refreshPlaylist is the
 * main path: it loads the stored playlist, parses it, replaces that playlist's channels keyed by
 * URL, then passes the comma-separated EPG URLs to importEpgForChannels. Channels are linked to
 * playlists by URL, so deletePlaylist removes the channels before the playlist row. Add and
 * refresh report failures as Result values, while EPG errors are swallowed per URL.
 */
package com.calveren.mp.data.repository

import cache.EpgCache
import com.calveren.mp.data.model.EpgProgram
import com.calveren.mp.data.model.EpgProgramEntity
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import app.data.dao.ChannelDaoHolder
import app.data.dao.EpgProgramDao
import app.data.dao.PlaylistDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.feed.EpgParser
import app.feed.M3uParser
import prefs.PreferencesManager

class ChannelRepository(
    val channelDao: ChannelDaoHolder,
    val playlistDao: PlaylistDao,
    val epgDao: EpgProgramDao,
    val m3uParser: M3uParser,
    val epgParser: EpgParser,
    val preferencesManager: PreferencesManager,
    val epgCache: EpgCache
) {

    @JvmName("addPlaylist")
    suspend fun addPlaylist(name: String, url: String): Result<Long> = runCatching {
        val count = playlistDao.getPlaylistCount()
        // runCatching turns this exception into Result.failure, so with five stored playlists the
        // next add fails and nothing is inserted.
        if (count >= 5) throw Exception("Maximum 5 playlists allowed")
        val playlist = PlaylistEntity(name = name, url = url, isActive = true)
        val id = playlistDao.insertPlaylist(playlist)
        id
    }

    suspend fun deletePlaylist(playlist: PlaylistEntity) {
        val url = playlist.url
        channelDao.deleteChannelsForPlaylist(url)
        playlistDao.deletePlaylist(playlist)
    }

    suspend fun getRecentChannel(currentTimeMs: Long): TvChannel? {
        val recentChannel = channelDao.getRecentlyWatchedChannel()
        if (recentChannel != null) {
            val watchedTime = recentChannel.lastWatched
            // For example, lastWatched 1,000,000 and now 8,200,000 give a diff of 7,200,000,
            // exactly two hours, which still counts; a zero lastWatched or one later than now is
            // rejected.
            val diff = currentTimeMs - watchedTime
            // Only channels watched within the last two hours count as recent
            if (watchedTime > 0L && diff >= 0 && diff <= 2 * 60L * 60L * 1000L) {
                return recentChannel
            }
        }
        return null
    }

    suspend fun refreshPlaylist(playlistId: Long): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            // An unknown id succeeds with 0 rather than failing.
            val playlist = playlistDao.getPlaylistById(playlistId) ?: return@runCatching 0
            val parseResult = m3uParser.parsePlaylist(m3uParser.openPlaylist(playlist.url), playlist.url)
            // A parser-reported error aborts before the channels are replaced, so the stored
            // channels stay unchanged.
            parseResult.error?.let { throw Exception(it) }
            channelDao.replaceForPlaylist(playlist.url, parseResult.channels)
            // A null epgUrl becomes an empty list, so no import runs; EPG failures never fail the
            // refresh because importEpgForChannels catches them.
            importEpgForChannels((parseResult.epgUrl ?: "").splitCsv())
            parseResult.channels.size
        }
    }

    suspend fun importEpgForChannels(urls: List<String>): Int {
        var totalImported = 0
        for (url in urls) {
            try {
                // Fetching and parsing run on IO, and use closes the stream even when parsing
                // throws.
                val epgPrograms: List<EpgProgram> = withContext(Dispatchers.IO) {
                    epgParser.openEpgStream(url).use { epgParser.parseEpg(it) }
                }

                val entities = epgPrograms.map { program ->
                    EpgProgramEntity(
                        channelId = program.channelId,
                        title = program.title,
                        description = program.description,
                        start = program.start,
                        end = program.end,
                        category = program.category
                    )
                }

                epgDao.insertPrograms(entities)

                // Only URLs whose insert succeeded are counted; an exception for one URL skips it
                // and the loop moves on to the next.
                totalImported += entities.size
            } catch (_: Exception) { }
        }
        return totalImported
    }

    suspend fun deleteExpiredPrograms(range: Long) {
        val now = System.currentTimeMillis()
        channelDao.deleteProgramsInRange(now, range)
    }

    companion object {
        /**
         * For example, " a.xml, ,b.xml " yields [a.xml, b.xml]; blank segments are dropped, so an
         * empty string gives an empty list.
         */
        fun String.splitCsv(): List<String> =
            split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
