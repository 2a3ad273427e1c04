package com.calveren.mp

import android.app.Activity
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import youtube.YouTubeReplacementServer

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private var server = serve(0)

    private fun serve(port: Int) = YouTubeReplacementServer(File("../stubs/youtube/videos.json"), "test-key", port).start().also {
        System.setProperty("youtube.api.url", it.baseUrl)
        System.setProperty("youtube.api.key", "test-key")
    }

    @After fun stop() { Host.newStores(); server.stop() }

    private fun screenWith(activity: Activity, text: String): String {
        val end = System.currentTimeMillis() + 10_000
        var screen = Host.show(activity)
        while (text !in screen && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            Host.idle()
            screen = Host.show(activity)
        }
        return screen
    }

    /** The app as the launcher starts it: the splash, then MainActivity with nothing playing, so its home screen. */
    private fun launch() = Host.launch().let { Host.next()!! }

    /** Presses [key] until the focused node, or the first line inside it, shows [text]. */
    private fun focus(activity: Activity, text: String, key: String = "DPAD_DOWN") {
        fun on() = Host.show(activity).lines().zipWithNext().any { (a, b) -> "focused" in a && (text in a || text in b) }
        repeat(12) { if (!on()) Host.key(activity, key) }
        assertTrue(Host.show(activity), on())
    }

    @Test
    fun homeScreenShowsLoadingThenTheRowsAndRetriesAfterAnError() {
        // A server that holds its answers (500) until let go: the screen stays loading.
        val port = URI(server.baseUrl).port
        server.stop()
        val gate = CountDownLatch(1)
        val held = MockWebServer()
        held.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500).also { gate.await(30, TimeUnit.SECONDS) }
        }
        held.start(InetAddress.getLoopbackAddress(), port)
        // The home screen's rows ask the held server as the app starts.
        val activity = launch()
        val loading = Host.show(activity)
        assertTrue(loading, "Đang tải..." in loading && "Trang chủ" !in loading)
        // The answers fail: the error, then "Thử lại" once the server answers.
        gate.countDown()
        val error = screenWith(activity, "Không tải được")
        held.shutdown()
        assertTrue(error, "⚠️ Không tải được dữ liệu" in error && "Thử lại" in error && "Trang chủ" !in error)
        server = serve(port)
        focus(activity, "Thử lại")
        Host.key(activity, "ENTER")
        val rows = screenWith(activity, "🏠 Trang chủ")
        for (text in listOf("↻ Tải lại", "🏠 Trang chủ", "🔥 Thịnh hành Việt Nam", "Xem tất cả ›", "\"THVL\"", "\"VTV\"", "Bài hát mới nhất"))
            assertTrue(rows, text in rows)
        // "Xem tất cả": the trending row's and one per channel row (THVL, VTV).
        assertEquals(rows, 4, rows.split("Xem tất cả").size)

        // Down past "↻ Tải lại" to the first video of "🏠 Trang chủ": Enter opens it.
        focus(activity, "Image \"Bài hát mới nhất\"")
        Host.key(activity, "ENTER")
        assertEquals("https://www.youtube.com/watch?v=music000001", shadowOf(activity).nextStartedActivity.dataString)
        focus(activity, "↻ Tải lại", "DPAD_UP")

        // "↻ Tải lại" asks the server again (the cache is cleared): with the server down, the error.
        server.stop()
        Host.key(activity, "ENTER")
        assertTrue(screenWith(activity, "Không tải được").contains("Thử lại"))
        server = serve(port)
    }

    @Test
    fun channelRowSeeAllOpensTheChannelPage() {
        val activity = launch()
        screenWith(activity, "\"VTV\"")
        // Down past the home and trending rows to the THVL row's title.
        focus(activity, "Text \"THVL\"")
        Host.key(activity, "ENTER")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.youtube.com/channel/UCYIUuKyiDCBnG-tp6jr-1nA", intent.dataString)
        assertEquals("com.google.android.youtube.tv", intent.`package`)
    }
}
