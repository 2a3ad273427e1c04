/*
 * Robolectric tests of the Room database, opened the way the app opens it with four migrations and
 * the database callback, that drive the playlist, channel and EPG DAOs. They check the results
 * through direct queries. The first test traces one channel from upsert through an update and a
 * playlist replacement, checking that the row's id and watch data survive while its name changes.
 * The second checks deletion per playlist and that rows and the idx_continue_time index are still
 * there after the database is closed and opened again.
 */
package com.calveren.mp

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import app.data.dao.ChannelQueryTask
import app.shared.AppUtils
import com.calveren.mp.data.local.CalveRenDatabase
import com.calveren.mp.data.model.EpgProgramEntity
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.room.RoomSQLiteQuery

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh Room handle on "calveren.db" each time it is called, so the second test can
     * reopen the same file and read what it wrote.
     */
    private fun open() = Room.databaseBuilder(context, CalveRenDatabase::class.java, "calveren.db")
        .addMigrations(CalveRenDatabase.MIGRATION_5_6, CalveRenDatabase.MIGRATION_6_7, CalveRenDatabase.MIGRATION_7_8, CalveRenDatabase.MIGRATION_8_9)
        .addCallback(CalveRenDatabase.DATABASE_CALLBACK)
        .build()

    /**
     * A var so that deletesPerPlaylistAndKeepsDataAcrossReopen can swap in a reopened handle;
     * close then shuts whichever handle is current.
     */
    private var db = open()

    @After fun close() = db.close()

    /**
     * The name defaults to the URL, so only channels given a name such as "VTV1 HD" match the
     * "VTV*" full-text searches below.
     */
    private fun channel(url: String, source: String, position: Int, name: String = url) =
        TvChannel(name = name, url = url, groupTitle = "Tin tức", sourceUrl = source, position = position)

    /** The channel list as PlayerViewModel reads it. */
    private suspend fun allChannels(): List<TvChannel> {
        val dao = db.channelDao()
        // Runs the channel list query through a Room flow and takes only its first emission, so
        // the call returns once the current rows are read.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels ORDER BY position ASC", 0)
        return CoroutinesRoom.createFlow(dao.db, false, arrayOf("channels"), ChannelQueryTask(dao, query, 0)).first() as List<TvChannel>
    }

    private suspend fun search(text: String): List<String> {
        // Joins the channels_fts index on docid and binds the search text as the MATCH pattern, so
        // "VTV*" is a prefix search; results come back in position order.
        val query = RoomSQLiteQuery.acquire("SELECT channels.* FROM channels JOIN channels_fts ON channels.id = channels_fts.docid WHERE channels_fts MATCH ? ORDER BY position", 1)
        query.bindString(1, text)
        @Suppress("UNCHECKED_CAST")
        val found = AppUtils.queryWithCancellation(db, CancellationSignal(), ChannelQueryTask(db.channelDao(), query, 5)) as List<TvChannel>
        return found.map { it.name }
    }

    @Test
    fun storesReplacesListsSearchesAndRecalls() = runBlocking {
        val playlists = db.playlistDao()
        playlists.insertPlaylist(PlaylistEntity(name = "A", url = "http://a/list.m3u"))
        playlists.insertPlaylist(PlaylistEntity(name = "B", url = "http://b/list.m3u", isActive = false))
        assertEquals(2, playlists.getPlaylistCount())
        assertEquals(listOf("A"), playlists.getActivePlaylists().first().map { it.name })

        val channels = db.channelDao()
        // Gives two channels to playlist a at positions 0 and 1 and one named channel to playlist
        // b at position 5; position sets the list order checked later.
        channels.upsertChannels(listOf(channel("http://a/1", "http://a/list.m3u", 0), channel("http://a/2", "http://a/list.m3u", 1)))
        channels.upsertChannels(listOf(channel("http://b/1", "http://b/list.m3u", 5, "VTV3 HD")))
        val stored = allChannels().first { it.url == "http://a/2" }
        channels.updateChannels(listOf(stored.copy(isFavorite = true, lastPositionMs = 4200)))
        // The assertion after the replacement expects this call with 1_000L and the channel's id
        // to leave that channel's lastWatched at 1000.
        channels.deleteProgramsInRange(1_000L, stored.id)

        // Replaces a's channels: a/1 is dropped, a/3 is new, and a/2 comes again with a new name.
        // The list that follows is a/3 (0), a/2 (1), b/1 (5).
        channels.replaceForPlaylist("http://a/list.m3u", listOf(channel("http://a/3", "http://a/list.m3u", 0), channel("http://a/2", "http://a/list.m3u", 1, "VTV1 HD")))
        val listed = allChannels()
        assertEquals(listOf("http://a/3", "http://a/2", "http://b/1"), listed.map { it.url })
        val kept = listed[1]
        // The kept a/2 row keeps its id, lastWatched and lastPositionMs across the replacement,
        // while its name takes the new value.
        assertEquals(listOf(stored.id, 1_000L, 4200L), listOf(kept.id, kept.lastWatched, kept.lastPositionMs))
        assertEquals(listOf(true, "VTV1 HD"), listOf(kept.isFavorite, kept.name))

        // Only a/2 ("VTV1 HD", position 1) and b/1 ("VTV3 HD", position 5) have names starting
        // with VTV; a/3 is named by its URL.
        assertEquals(listOf("VTV1 HD", "VTV3 HD"), search("VTV*"))
        assertEquals(kept, channels.getRecentlyWatchedChannel())
        assertEquals(kept, channels.findRecentByUrl("http://a/list.m3u"))
        // b/1 was never watched, so no recent channel is found for playlist b.
        assertNull(channels.findRecentByUrl("http://b/list.m3u"))

        val epg = db.epgDao()
        // The programmes are inserted out of time order, and one belongs to another channel, so
        // the query must filter and sort by itself.
        epg.insertPrograms(listOf(
            EpgProgramEntity(channelId = "vtv1", title = "Thời sự", start = 200, end = 300),
            EpgProgramEntity(channelId = "vtv1", title = "Phim", start = 100, end = 200),
            EpgProgramEntity(channelId = "vtv1", title = "Tin sáng", start = 0, end = 100),
            EpgProgramEntity(channelId = "vtv2", title = "Khác", start = 150, end = 250)))
        // At time 150, "Tin sáng" (0–100) has ended and is left out; "Phim" (100–200) and "Thời
        // sự" (200–300) come back in start order, and vtv2 is excluded.
        assertEquals(listOf("Phim", "Thời sự"), epg.queryPrograms("vtv1", 150).map { it.title })
    }

    @Test
    fun deletesPerPlaylistAndKeepsDataAcrossReopen() = runBlocking {
        val channels = db.channelDao()
        assertNull(channels.getRecentlyWatchedChannel())
        channels.upsertChannels(listOf(channel("http://a/1", "http://a/list.m3u", 0, "VTV1"), channel("http://b/1", "http://b/list.m3u", 1, "VTV2")))
        // Only playlist a's channel goes, so the later search finds VTV2 alone.
        channels.deleteChannelsForPlaylist("http://a/list.m3u")
        assertEquals(listOf("VTV2"), search("VTV*"))

        val playlists = db.playlistDao()
        val id = playlists.insertPlaylist(PlaylistEntity(name = "A", url = "http://a/list.m3u"))
        playlists.update(playlists.findById(id)!!.copy(epgUrl = "http://a/epg.xml"))
        playlists.insertPlaylist(PlaylistEntity(name = "B", url = "http://b/list.m3u"))
        // Playlist A is deleted after its epgUrl was set; B stays active, which the check after
        // reopening relies on.
        playlists.deletePlaylist(playlists.findById(id)!!)
        assertNull(playlists.getPlaylistById(id))
        db.epgDao().insertPrograms(listOf(EpgProgramEntity(channelId = "vtv1", title = "Thời sự", start = 0, end = 100)))

        db.close()
        db = open()
        assertEquals(listOf("http://b/1"), allChannels().map { it.url })
        assertEquals(listOf("B"), db.playlistDao().getActivePlaylists().first().map { it.name })
        // At time 100 the programme ending exactly at 100 is still returned, unlike the programme
        // ending at 100 in the first test's query at 150.
        assertEquals(listOf("Thời sự"), db.epgDao().queryPrograms("vtv1", 100).map { it.title })
        // Looks the index up by name in sqlite_master; a count of 1 means the reopened database
        // has it.
        val index = db.query("SELECT name FROM sqlite_master WHERE name = 'idx_continue_time'", null)
        assertEquals(1, index.use { it.count })
    }
}
