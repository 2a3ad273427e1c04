/*
 * Tests the playback path from a playlist entry to the player: one test parses an M3U from a local
 * MockWebServer and plays it through PlaybackController and PlaybackService, checking the request
 * headers and the built MediaItem. Another runs the whole app over stored channels and reads the
 * retry and error overlay from the screen. Two more call PlaybackController's static parsing and
 * MediaItem building directly. Time moves only as the tests idle Robolectric's main looper, with
 * short real sleeps so the player's own threads can keep up.
 */
package com.calveren.mp

import android.content.ComponentName
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.media3.common.C
import androidx.media3.common.Player
import app.data.dao.ChannelDaoHolder
import app.di.SingletonComponentImpl
import app.feed.M3uParser
import app.playback.PlaybackController
import app.playback.PlaybackReady
import app.playback.PlaybackState
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.player.PlaybackService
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceKeys
import settings.DataStoreKt
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * The server's threads add to this list while the test thread reads it, so it must be a
     * thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only stream requests are recorded, so requests.first() is the player's first fetch
            // of the stream and never the playlist fetch.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(playlist(url("/live.wav").toString()))
                "/live.wav" -> MockResponse().setBody(Buffer().write(wav())).also { requests += request }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started at once, so url() gives the bound port when the playlist body is built.
        start()
    }

    /**
     * Each test gets new DataStore instances, so no write left on the looper holds the next test's
     * edits.
     */
    @After fun stop() { server.shutdown(); Host.newStores() }

    /**
     * The stream line ends in a pipe suffix whose Cookie value keeps its own '=', while the
     * #EXTVLCOPT lines give the User-Agent and Referer that the first test expects on the request.
     */
    private fun playlist(stream: String) = """
        #EXTM3U
        #EXTINF:-1 tvg-id="a.vn",Kênh A
        #EXTVLCOPT:http-user-agent=TestAgent/1.0
        #EXTVLCOPT:http-referrer=http://ref.example/
        #KODIPROP:inputstream.adaptive.license_type=clearkey
        #KODIPROP:inputstream.adaptive.license_key=0a0b:0c0d
        $stream|Cookie=token=abc
    """.trimIndent()

    /** Thirty seconds of 8 kHz 16-bit mono silence as a WAV file, so it is still playing when checked. */
    private fun wav(): ByteArray {
        // 8000 samples per second at 2 bytes each on one channel is 16000 bytes per second, so 30
        // s is 480000 bytes.
        val data = 16000 * 30
        // The sample bytes stay zero, as allocate leaves them, which gives silence.
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            // The RIFF size is the file length minus its first 8 bytes: the 44-byte header less 8
            // is 36, plus the data.
            put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray())
            // The fmt chunk: 16 bytes long, PCM (1), mono (1), 8000 Hz, 16000 bytes per second,
            // 2-byte frames, 16 bits per sample.
            putInt(16); putShort(1); putShort(1); putInt(8000); putInt(16000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data)
        }.array()
    }

    /** The controller and the service as the app has them: the service binds on the controller's request. */
    private fun start(): Pair<PlaybackController, PlaybackService> {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(PlaybackService::class.java)
        // Registered before anything binds, so the controller's bindService connects to this
        // service instance and not to a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java), service.get().onBind(null))
        service.create()
        // The service's playerManager is the controller the tests drive.
        return service.get().playerManager to service.get()
    }

    /** Runs the main looper (and the clock ExoPlayer's threads follow) until done, recording each state. */
    private fun run(controller: PlaybackController, done: () -> Boolean): List<PlaybackState> {
        val states = mutableListOf<PlaybackState>()
        // At most 1500 steps of 50 ms of looper time, 75 s in all, before it gives up and returns
        // what it has seen.
        repeat(1500) {
            if (done()) return states
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
            // A state is added only when it differs from the last, so the list is the sequence of
            // changes.
            controller.playbackState.value.let { if (states.lastOrNull() != it) states += it }
        }
        return states
    }

    @Test
    fun playlistChannelPlaysWithItsHeadersThroughTheSession() {
        val url = server.url("/list.m3u").toString()
        val parser = M3uParser()
        // The id is set to 7 so the MediaItem's mediaId can be checked as "7".
        val channel = parser.parsePlaylist(parser.openPlaylist(url), url).channels.single().copy(id = 7)
        val (controller, _) = start()
        controller.playChannel(channel)
        val player = controller.player!!
        // Held as it starts: a fast machine could otherwise play the whole stream between two looks.
        var playing: Pair<PlaybackState, Boolean>? = null
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only the first switch to playing is captured; pausing there keeps the 30 s
                // stream from ending before the test reads it.
                if (isPlaying && playing == null) { playing = controller.playbackState.value to controller.isPlaying.value; player.pause() }
            }
        })
        run(controller) { playing != null }

        assertEquals(PlaybackReady to true, playing)
        val request = requests.first()
        assertEquals("TestAgent/1.0", request.getHeader("User-Agent"))
        assertEquals("http://ref.example/", request.getHeader("Referer"))
        assertEquals("token=abc", request.getHeader("Cookie"))
        val item = player.currentMediaItem!!
        assertEquals("7", item.mediaId)
        assertEquals("Kênh A", item.mediaMetadata.title.toString())
        // The stream URL ends in .wav, which none of the type rules checked below matches, so no
        // MIME type is set.
        assertNull(item.localConfiguration!!.mimeType)
        val drm = item.localConfiguration!!.drmConfiguration!!
        assertEquals(C.CLEARKEY_UUID, drm.scheme)
        // The license key from #KODIPROP is carried in the license URI as URL-encoded JSON with
        // kid and k fields.
        assertTrue(drm.licenseUri.toString().contains("%22kid%22%3A%22Cgs%22%2C%22k%22%3A%22DA0%22"))

        // The session the service built runs the same player: its controller starts it again.
        controller.getMediaController()!!.play()
        // playWhenReady turns true again only if the session's MediaController drives the same
        // player that was paused above.
        assertTrue(player.playWhenReady)
    }

    /** The status overlay's lines that the app's screen shows in turn, until [done] holds for the screen. */
    private fun overlays(activity: MainActivity, done: (String) -> Boolean): List<String> {
        val seen = mutableListOf<String>()
        repeat(1500) {
            val screen = Host.show(activity)
            // Overlay lines found on one screen are joined with " / ", so each entry in seen is
            // one state of the overlay, and a repeated state is kept once.
            val shown = screen.lines().map { it.trim() }.filter { "Đang thử lại" in it || "Lỗi: " in it || "quay lại" in it }.joinToString(" / ")
            if (shown.isNotEmpty() && seen.lastOrNull() != shown) seen += shown
            if (done(screen)) return seen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        return seen
    }

    @Test
    fun refusedConnectionIsRetriedFiveTimesWhileNotFoundFailsAtOnce() {
        // Started and then shut down, so its URL points to a port where connections are refused.
        val closed = MockWebServer().apply { start(); shutdown() }
        val app = RuntimeEnvironment.getApplication() as CalveRenApplication
        // The DAO is taken from the app's generated Hilt component, so the channels are stored
        // where the launched app reads them.
        val dao = (app.generatedComponent() as SingletonComponentImpl).providerK.get() as ChannelDaoHolder
        runBlocking {
            dao.upsertChannels(listOf(
                TvChannel(name = "Down", url = closed.url("/live.wav").toString(), sourceUrl = "l", lastWatched = System.currentTimeMillis()),
                TvChannel(name = "Gone", url = server.url("/missing.wav").toString(), sourceUrl = "l", position = 1)))
        }
        // The app resumes the recent channel on start.
        Host.await { DataStoreKt.getDataStore(app).edit { it[PreferenceKeys.RESUME_LAST] = true } }
        // Down has the latest lastWatched and RESUME_LAST is set, so the app starts playing Down.
        val activity = Host.launch().let { Host.next() } as MainActivity
        val refused = overlays(activity) { "Lỗi: " in it }
        // Five retry lines numbered 1 to 5, then one last entry that holds the error and the
        // auto-return line.
        assertEquals((1..5).map { "Text \"Đang thử lại... ($it)\"" }, refused.dropLast(1))
        assertTrue(refused.last(), refused.last().contains("Text \"Tự động quay lại sau 5 giây\""))

        // Channel 2 by its number: not found fails at once.
        Host.key(activity, "2")
        // The digit 2 picks Gone, stored at position 1; its path answers 404.
        val missing = overlays(activity) { "Text \"Gone\"" in it && "Lỗi: " in it }
        assertTrue(missing.toString(), missing.none { "Đang thử lại" in it } && "Tự động quay lại sau 5 giây" in missing.last())
    }

    @Test
    fun entryParsingKeepsTheLastValueAndNormalisesHeaderNames() {
        val parsed = PlaybackController.parseChannelUrl("""
            #EXTVLCOPT:http-user-agent=A
            #EXTVLCOPT:=dropped
            #KODIPROP:inputstream.adaptive.manifest_type=MPD
            #KODIPROP:inputstream.adaptive.license_type=ClearKey
            #KODIPROP:inputstream.adaptive.license_key=k1
            http://first.example/a
            http://x.example/live.mpd|user-agent=B|Cookie=a=b|novalue
        """.trimIndent())
        // The last URL line wins, and everything after the first pipe is split off as headers.
        assertEquals("http://x.example/live.mpd", parsed.url)
        // The pipe's lower-case user-agent is renamed User-Agent and replaces A from #EXTVLCOPT;
        // the option with an empty name and the part with no '=' are dropped.
        assertEquals(mapOf("User-Agent" to "B", "Cookie" to "a=b"), parsed.headers)
        // Manifest and DRM types come back in lower case.
        assertEquals(listOf("mpd", "clearkey", "k1"), listOf(parsed.manifestType, parsed.drmType, parsed.drmLicenseKey))
        // The input is trimmed, and with no URL line the option line itself is returned as the
        // URL.
        assertEquals("#EXTVLCOPT:x=y", PlaybackController.parseChannelUrl(" #EXTVLCOPT:x=y ").url)
    }

    @Test
    fun mediaItemTypeAndDrmFollowTheEntryOverTheChannel() {
        fun item(url: String, type: String? = null, drm: String? = null, key: String? = null) = PlaybackController.buildMediaItem(
            TvChannel(id = 3, name = "N", url = url, sourceUrl = "", manifestType = type, drmType = drm, drmLicenseKey = key))
        // The MIME type comes from manifestType when set (dash or mpd both give DASH) or else from
        // the URL's ending; .mp4 gives none.
        val mimes = listOf(item("http://h/a.m3u8"), item("http://h/a", type = "dash"), item("http://h/a.ism/manifest"),
            item("http://h/a.php", type = "mpd"), item("http://h/live/1.ts"), item("http://h/a.mp4")).map { it.localConfiguration!!.mimeType }
        assertEquals(listOf("application/x-mpegURL", "application/dash+xml", "application/vnd.ms-sstr+xml", "application/dash+xml", "video/mp2t", null), mimes)

        val entry = "#KODIPROP:inputstream.adaptive.license_type=widevine\nhttp://h/a.mpd|Referer=http://r/"
        // The entry's widevine overrides the channel's clearkey, and a key that is a URL becomes
        // the license URI.
        val widevine = item(entry, drm = "clearkey", key = "http://lic.example/wv")
        assertEquals(C.WIDEVINE_UUID, widevine.localConfiguration!!.drmConfiguration!!.scheme)
        assertEquals("http://lic.example/wv", widevine.localConfiguration!!.drmConfiguration!!.licenseUri.toString())
        // Headers from the entry are carried in the request extras, each under "header_" plus its
        // name.
        assertEquals("http://r/", widevine.requestMetadata.extras!!.getString("header_Referer"))
        val json = item("http://h/a.mpd", drm = "clearkey", key = "{\"keys\":[]}").localConfiguration!!.drmConfiguration!!
        // A JSON key is put inline as a data: URI.
        assertEquals("data:application/json,{\"keys\":[]}", android.net.Uri.decode(json.licenseUri.toString()))
        assertNull(item("http://h/a.mpd", drm = "playready", key = "not-a-url").localConfiguration!!.drmConfiguration!!.licenseUri)
        // PlayReady with a key that is not a URL gets a DRM configuration with no license URI,
        // while FairPlay gets no DRM configuration at all.
        assertNull(item("http://h/a.mpd", drm = "fairplay", key = "k").localConfiguration!!.drmConfiguration)
        // Input that is not hex comes back unchanged.
        assertEquals("xyz", PlaybackController.hexToBase64Url("xyz"))
    }
}
