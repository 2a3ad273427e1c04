/*
 * Robolectric tests cover the settings panel's jobs by running them straight on a PlayerViewModel
 * over a Room database and a MockWebServer. The server's dispatcher serves a gzipped playlist, a
 * playlist with a guide link and DRM and user-agent lines, and two XMLTV guides whose programmes
 * are placed around the current time. Each job is launched in the view model's scope through
 * act(), which keeps idling the main looper until the job completes. The tests then read results
 * back through the DAOs, the view model's flows and a fresh PreferencesManager. One test adds,
 * syncs, re-syncs and deletes playlists and EPG URLs. Another plays a channel and checks the
 * recent channel and the stored settings. The third covers a failed download, an empty guide and
 * the limit on EPG URLs.
 */
package com.calveren.mp

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.feed.EpgParser
import app.feed.M3uParser
import app.playback.PlaybackController
import app.sync.ChannelChoiceBlock
import app.sync.ChannelFlagUpdater
import app.sync.ChannelRefreshTask
import app.sync.ErrorState
import app.sync.PlayerViewModel
import app.sync.SyncCoroutine
import app.sync.SyncStage
import app.sync.SyncState
import app.ui.playlist.PlaylistEntityAction
import cache.EpgCache
import com.calveren.mp.data.local.CalveRenDatabase
import com.calveren.mp.data.repository.ChannelRepository
import com.calveren.mp.data.repository.EpgRepository
import epg.EpgPrefetcher
import intents.IntentResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.GZIPOutputStream
import jobs.AddPlaylistJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.PreferencesManager

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * A real Room database with the app's creation callback, so the jobs run against the same
     * schema and start-up data the app uses.
     */
    private val db = Room.databaseBuilder(app, CalveRenDatabase::class.java, "calveren.db")
        .addCallback(CalveRenDatabase.DATABASE_CALLBACK).build()

    /**
     * XMLTV timestamps are fourteen digits followed by a zone offset. Locale.ENGLISH keeps the
     * digits ASCII whatever the default locale is.
     */
    private fun xmltvTime(ms: Long) = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ENGLISH).format(Date(ms))

    /**
     * The first programme runs from one hour before now to one hour after, so it is on air while
     * the test runs. The second follows it from +1 h to +2 h.
     */
    private fun guide(channel: String, title: String): String {
        val now = System.currentTimeMillis()
        return """<?xml version="1.0" encoding="UTF-8"?><tv>
            <programme start="${xmltvTime(now - 3_600_000)}" stop="${xmltvTime(now + 3_600_000)}" channel="$channel"><title>$title</title></programme>
            <programme start="${xmltvTime(now + 3_600_000)}" stop="${xmltvTime(now + 7_200_000)}" channel="$channel"><title>Sau đó</title></programme>
            </tv>"""
    }

    /**
     * Read by the dispatcher each time /extra.xml is requested, so changing it between syncs
     * changes the next download.
     */
    private var extraTitle = "Phim truyện"

    init {
        val one = "#EXTM3U\n#EXTINF:-1 tvg-id=\"vtv1\" tvg-logo=\"http://logo/vtv1.png\" group-title=\"Tin tức\",VTV1\nhttp://s/vtv1\n" +
            "#EXTINF:-1 group-title=\"Tin tức\",VTV2\nhttp://s/vtv2\n"
        val two = "#EXTM3U url-tvg=\"${server.url("/guide.xml")}\"\n" +
            "#EXTINF:-1 tvg-id=\"htv7\" tvg-logo=\"http://logo/htv7.png\" group-title=\"Giải trí\",HTV7\n" +
            "#EXTVLCOPT:http-user-agent=TestAgent\n#KODIPROP:inputstream.adaptive.license_type=clearkey\n" +
            "#KODIPROP:inputstream.adaptive.license_key=0011:2233\nhttp://s/htv7.mpd\n"
        // Any other path, such as /gone.m3u or /gone.xml in the failure test, gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/one.m3u.gz" -> MockResponse().setBody(Buffer().write(gzip(one)))
                "/two.m3u" -> MockResponse().setBody(two)
                "/guide.xml" -> MockResponse().setBody(guide("htv7", "Thời sự"))
                "/extra.xml" -> MockResponse().setBody(guide("vtv1", extraTitle))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun gzip(text: String) = java.io.ByteArrayOutputStream().also { out ->
        GZIPOutputStream(out).use { it.write(text.toByteArray()) }
    }.toByteArray()

    // Closed off the main thread: a Room worker still finishing may wait on the main thread, which would then wait on it.
    @After fun close() { Host.newStores(); kotlin.concurrent.thread { db.close() }.join(10_000); server.shutdown() }

    private fun viewModel() = Host.viewModel(db)

    /** Launches [block] in the view model's scope, as the settings panel does, and waits for it. */
    private fun PlayerViewModel.act(block: suspend (CoroutineScope) -> Unit) {
        // viewModelScope runs on the main dispatcher, which Robolectric backs with the main
        // looper. The job can only resume its main-thread steps while that looper is idled.
        val job = viewModelScope.launch { block(this) }
        // Up to 2000 rounds of 5 ms, roughly ten seconds, before the test fails with "action did
        // not finish".
        repeat(2000) {
            if (job.isCompleted) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("action did not finish")
    }

    @Test
    fun settingsPanelAddsSyncsImportsAndDeletesPlaylists() = runBlocking {
        val vm = viewModel()
        val syncStates = mutableListOf<SyncState?>()
        // Collected in the same scope so the stages passed during the sync can be checked later,
        // not just the final state.
        vm.viewModelScope.launch { vm.syncState.collect { syncStates += it } }

        vm.act(AddPlaylistJob(vm, "Một", server.url("/one.m3u.gz").toString(), null))
        vm.act(AddPlaylistJob(vm, "Hai", server.url("/two.m3u").toString(), null))
        // A blank name is refused, so the count stays at the two real playlists.
        vm.act(AddPlaylistJob(vm, " ", "http://x/blank.m3u", null))
        assertEquals(2, db.playlistDao().getPlaylistCount())
        // Four more adds against a limit of five: three are stored and the fourth leaves the limit
        // message in statusMessage.
        for (i in 3..6) vm.act(AddPlaylistJob(vm, "P$i", "http://x/$i.m3u", null))
        assertEquals(5, db.playlistDao().getPlaylistCount())
        assertEquals("Maximum 5 playlists allowed", vm.statusMessage.value)
        val extra = db.playlistDao().getActivePlaylists().first().filter { it.url.startsWith("http://x/") }
        extra.forEach { vm.act(PlaylistEntityAction(vm, it, null, 4)) }

        // The EPG manager: a saved URL joins the sync's guide step; the playlist's url-tvg comes by itself.
        vm.act(ChannelRefreshTask(vm, server.url("/extra.xml").toString(), null, 0))
        vm.act(SyncCoroutine(4, null, vm))
        // One more idle lets the collector receive the DONE state before the stages are compared.
        shadowOf(Looper.getMainLooper()).idle()

        val done = vm.syncState.value!!
        assertEquals(SyncState(3, 4, false, SyncStage.DONE, 2), done)
        assertEquals(listOf(SyncStage.SYNCING_CHANNELS, SyncStage.SYNCING_EPG, SyncStage.COUNTING_LOGOS, SyncStage.DONE),
            syncStates.filterNotNull().map { it.phase })
        // Synced again, then the guide alone with one programme changed: each is stored once, the changed one replaced.
        vm.act(SyncCoroutine(4, null, vm))
        // A second full sync ends in the same state, so channels and programmes are not doubled.
        assertEquals(done, vm.syncState.value)
        extraTitle = "Phim mới"
        // The guide sync alone re-downloads /extra.xml with the new title. The count of 4 is
        // guide.xml's two htv7 programmes plus extra.xml's two vtv1 programmes, so the changed
        // programme replaced the old one rather than adding a fifth.
        vm.act(SyncCoroutine(3, null, vm))
        assertEquals(4, vm.syncState.value!!.programCount)
        assertEquals(listOf("Phim mới", "Sau đó"), db.epgDao().queryPrograms("vtv1", 0).map { it.title })
        assertEquals(2, db.epgDao().queryPrograms("htv7", 0).size)
        assertEquals(setOf("VTV1", "VTV2", "HTV7"), vm.channelsFlow.first().map { it.name }.toSet())
        val htv7 = vm.channelsFlow.first().single { it.name == "HTV7" }
        // Taken from the playlist's #EXTVLCOPT and #KODIPROP lines.
        assertEquals("TestAgent", htv7.userAgent)
        assertEquals("clearkey", htv7.drmType)
        val two = db.playlistDao().getActivePlaylists().first().single { it.name == "Hai" }
        // The url-tvg header of /two.m3u is stored on its playlist row.
        assertEquals(server.url("/guide.xml").toString(), two.epgUrl)
        assertTrue(two.lastSync > 0)

        // The guide: the programme on air now, for the channel that is selected.
        vm.act(ChannelChoiceBlock(vm, htv7, null, 8))
        // The programme running now is the one that spans the current time in guide("htv7", "Thời
        // sự").
        assertEquals("Thời sự", EpgRepository(db.epgDao()).getCurrentProgram("htv7").first()!!.title)

        // Removing the EPG URL drops it from the settings and from the playlist that carried it.
        vm.act(ChannelRefreshTask(vm, server.url("/guide.xml").toString(), null, 2))
        vm.act(ChannelRefreshTask(vm, server.url("/extra.xml").toString(), null, 2))
        // After both calls, the playlist no longer has its guide link and no EPG URL remains saved
        // in the preferences.
        assertNull(db.playlistDao().findById(two.id)!!.epgUrl)
        assertEquals(emptySet<String>(), vm.preferencesManager.savedEpgKeys.first())

        // Deleting a playlist takes its channels with it.
        vm.act(PlaylistEntityAction(vm, two, null, 4))
        assertEquals(1, db.playlistDao().getPlaylistCount())
        // The channels are looked up by the deleted playlist's URL.
        assertEquals(emptyList<Any>(), db.channelDao().getChannelsForPlaylist(two.url))
    }

    @Test
    fun playedChannelComesBackAsRecentAndSettingsAreKept() = runBlocking {
        val vm = viewModel()
        vm.act(AddPlaylistJob(vm, "Một", server.url("/one.m3u.gz").toString(), null))
        vm.act(SyncCoroutine(4, null, vm))
        val vtv2 = db.channelDao().getChannelsForPlaylist(server.url("/one.m3u.gz").toString()).single { it.name == "VTV2" }
        // Nothing has been played yet, so there is no recent channel.
        assertNull(vm.repository.getRecentChannel(System.currentTimeMillis()))

        vm.act(ChannelChoiceBlock(vm, vtv2, null, 8))
        assertEquals(vtv2, vm.selectedChannel.value)
        assertEquals(vtv2.id, vm.repository.getRecentChannel(System.currentTimeMillis())!!.id)
        // Three hours later the same play no longer counts as recent.
        assertEquals(null, vm.repository.getRecentChannel(System.currentTimeMillis() + 3 * 3_600_000L))
        assertEquals(vtv2.id.toString(), vm.preferencesManager.lastChannelId.first())

        vm.act(ChannelFlagUpdater(vm, true, null, 2))
        vm.act(ChannelFlagUpdater(vm, true, null, 1))
        vm.act(ChannelRefreshTask(vm, "Kênh nhà", null, 4))
        // A new PreferencesManager reads from the store, so these checks prove the values were
        // written there and not only held by the view model.
        val again = PreferencesManager(app)
        assertTrue(again.autoplayEnabled.first())
        assertTrue(again.autoSync.first())
        // startWithDevice was never set by these calls, so it keeps its false value.
        assertEquals(false, again.startWithDevice.first())
        assertEquals("Kênh nhà", again.textSetting.first())
    }

    @Test
    fun failedDownloadEndsTheSyncWithItsErrorAndAMissingGuideCountsNothing() = runBlocking {
        val vm = viewModel()
        vm.act(AddPlaylistJob(vm, "Hết", server.url("/gone.m3u").toString(), null))
        vm.act(SyncCoroutine(4, null, vm))
        // The 404 from the mock server ends the sync as an ErrorState carrying the HTTP code, and
        // no SyncState is left.
        assertEquals(ErrorState("HTTP error code: 404"), vm.playState.value)
        assertNull(vm.syncState.value)

        vm.act(ChannelRefreshTask(vm, server.url("/gone.xml").toString(), null, 0))
        vm.act(SyncCoroutine(3, null, vm))
        // /gone.xml also answers 404, yet the guide sync still reaches DONE, with zero counts.
        assertEquals(SyncState(0, 0, false, SyncStage.DONE), vm.syncState.value)

        // The EPG manager keeps at most five URLs, each once.
        val gone = server.url("/gone.xml").toString()
        (listOf(gone) + (1..5).map { "http://x/$it.xml" }).forEach { vm.act(ChannelRefreshTask(vm, it, null, 0)) }
        assertEquals(setOf(gone) + (1..4).map { "http://x/$it.xml" }, vm.preferencesManager.savedEpgKeys.first())
    }
}
