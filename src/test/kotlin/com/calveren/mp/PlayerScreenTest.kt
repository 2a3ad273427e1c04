package com.calveren.mp

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private val server = MockWebServer()

    @After fun close() { Host.newStores(); server.shutdown() }

    private fun waitFor(activity: Activity, text: String): String {
        repeat(1000) {
            // Time moves on, so that the views are laid out and take keys.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val screen = Host.show(activity)
            if (text in screen) return screen
            Thread.sleep(5)
        }
        throw AssertionError("no \"$text\" in\n" + Host.show(activity))
    }

    /** Presses [keys] in turn. */
    private fun Activity.keys(vararg keys: String) = keys.forEach { Host.key(this, it) }

    @Test
    fun settingsPanelAddsAndSyncsAPlaylistThenTheChannelPanelPlaysOne() {
        // The sync, then the home panel's two downloads, each renaming VTV1.
        for (vtv1 in listOf("VTV1", "VTV1 HD", "VTV1 FHD")) server.enqueue(MockResponse().setBody(
            "#EXTM3U\n#EXTINF:-1 group-title=\"Tin tức\",$vtv1\nhttp://s/vtv1\n#EXTINF:-1 group-title=\"Giải trí\",HTV7\nhttp://s/htv7\n"))
        val activity = Host.launch().let { Host.next() } as MainActivity
        // The player screen, then Menu: the settings panel; Enter on its first item.
        activity.keys("DPAD_DOWN", "MENU")
        val screen = waitFor(activity, "Quản lý M3U URL (0/5)")
        assertTrue(screen, "Đồng bộ tất cả" in screen && "Đồng bộ EPG ngay" in screen && "Tự khởi động mở cùng thiết bị" in screen)
        activity.keys("ENTER")
        waitFor(activity, "List M3U (0/5)")

        // The M3U form: its two fields, then "Thêm", which is refused while a field is blank.
        activity.keys("ENTER", "DPAD_DOWN")
        Host.type(activity, "VN")
        activity.keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "ENTER")
        assertTrue("Tên playlist" in Host.show(activity))
        activity.keys("DPAD_UP")
        Host.type(activity, server.url("/vn.m3u").toString())
        activity.keys("DPAD_DOWN", "DPAD_RIGHT", "ENTER")
        assertTrue(waitFor(activity, "List M3U (1/5)").contains("VN"))
        activity.keys("BACK")

        // "Đồng bộ tất cả" downloads it; the dialog shows the result.
        activity.keys("DPAD_DOWN", "ENTER")
        val result = waitFor(activity, "• Số lượng kênh: 2")
        assertTrue(result, "Đồng bộ dữ liệu thành công!" in result && "Kết quả đồng bộ" in result)

        // "⬇ VN" on the home panel downloads the playlist again, twice: its channels keep their rows and ids.
        val vm = activity.getSpeechViewModel()
        fun stored() = Host.await { vm.repository.channelDao.getChannelsForPlaylist(server.url("/vn.m3u").toString()) }
        fun downloaded(name: String) { repeat(500) { if (stored().any { it.name == name }) return; Thread.sleep(10) } }
        val ids = stored().map { it.id }
        activity.keys("BACK", "BACK", "DPAD_DOWN", "DPAD_DOWN", "ENTER")
        downloaded("VTV1 HD")
        activity.keys("ENTER")
        downloaded("VTV1 FHD")
        assertEquals(ids, stored().map { it.id })

        // The channel list from the home screen: chips by category, select a row to play it.
        activity.keys("DPAD_UP", "ENTER")
        val panel = waitFor(activity, "Tất cả")
        assertTrue(panel, "Tin tức" in panel && "Giải trí" in panel && "HTV7" in panel && "Text \"3\"" !in panel)
        activity.keys("DPAD_DOWN", "ENTER")
        Host.playing(vm, "HTV7")
    }

    @Test
    fun epgManagerAddsAUrlAndDeletesItOnlyAfterConfirmationAndASwitchIsKept() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(if (request.path == "/list1.m3u")
                "#EXTM3U url-tvg=\"${server.url("/list1.xml")}\"\n#EXTINF:-1,VTV1\nhttp://s/vtv1\n" else "<tv/>")
        }
        val activity = Host.launch().let { Host.next() } as MainActivity
        // Menu: the settings panel; list1 through the M3U form, then "Đồng bộ tất cả".
        activity.keys("DPAD_DOWN", "MENU", "ENTER", "ENTER", "DPAD_DOWN")
        Host.type(activity, "list1")
        activity.keys("DPAD_DOWN")
        Host.type(activity, server.url("/list1.m3u").toString())
        activity.keys("DPAD_DOWN", "DPAD_RIGHT", "ENTER")
        waitFor(activity, "List M3U (1/5)")
        activity.keys("BACK", "DPAD_DOWN", "ENTER")
        waitFor(activity, "Kết quả đồng bộ"); activity.keys("BACK")
        // After the sync, the panel lists the guide URL that list1 carries; "Quản lý EPG URL" adds one.
        // Focus comes back to the panel's first item; the rows' "Xóa" buttons lie under its three switches.
        assertTrue(waitFor(activity, "Quản lý EPG URL (1/5)").contains(server.url("/list1.xml").toString()))
        activity.keys("DPAD_DOWN", "DPAD_DOWN", "ENTER")
        Host.type(activity, server.url("/saved.xml").toString())
        activity.keys("DPAD_DOWN", "DPAD_RIGHT", "ENTER")
        waitFor(activity, "Quản lý EPG URL (2/5)")

        // "Xóa" asks first; Back keeps the URL, the confirmation's "Xóa" removes it. The playlist's URL
        // (the last row) is asked about as a playlist's link and leaves list1, so the EPG sync skips it.
        fun down(n: Int) = Array(n) { "DPAD_DOWN" }
        activity.keys(*down(9), "ENTER")
        assertTrue(waitFor(activity, "Xác nhận xóa EPG").contains("Link này được trích xuất từ Playlist"))
        activity.keys("BACK")
        waitFor(activity, "Quản lý EPG URL (2/5)")
        activity.keys(*down(9), "ENTER", "DPAD_RIGHT", "ENTER")
        waitFor(activity, "Quản lý EPG URL (1/5)")
        activity.keys(*down(3), "ENTER")
        waitFor(activity, "Kết quả đồng bộ"); activity.keys("BACK")
        assertEquals(listOf("/list1.m3u", "/list1.xml", "/saved.xml"), List(server.requestCount) { server.takeRequest().path })
        activity.keys(*down(8), "ENTER")
        assertTrue(waitFor(activity, "Xác nhận").contains("Bạn có chắc muốn xóa link EPG này?"))
        activity.keys("DPAD_RIGHT", "ENTER")
        waitFor(activity, "Quản lý EPG URL (0/5)")

        activity.keys(*down(5), "ENTER")
        val lines = waitFor(activity, "Bật").lines()
        assertTrue("Bật" in lines[lines.indexOfFirst { "Tự khởi động mở cùng thiết bị" in it } + 1])
        assertTrue(Host.await { activity.getSpeechViewModel().preferencesManager.startWithDevice.first() })
    }
}
