package com.calveren.mp

import android.os.Looper
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.watchNextDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After fun newStores() = Host.newStores()

    private fun waitFor(activity: MainActivity, text: String, present: Boolean = true): String {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val screen = Host.show(activity)
            if ((text in screen) == present) return screen
            Thread.sleep(5)
        }
        throw AssertionError((if (present) "no" else "still") + " \"$text\" in\n" + Host.show(activity))
    }

    private fun playing(vm: app.sync.PlayerViewModel, name: String) {
        Host.playing(vm, name)
        // The screen records the watch with a write whose transform runs on the main looper: the
        // test goes on once it is done, so that no write is left at its end.
        val app = RuntimeEnvironment.getApplication()
        repeat(400) {
            val stored = runBlocking(Dispatchers.IO) { withTimeoutOrNull(500) { app.watchNextDataStore.data.first() } }
            if (stored.toString().contains(name)) return
            Host.idle(); Thread.sleep(5)
        }
        throw AssertionError("$name not recorded as watched")
    }

    /** Opens the channel list as a user does: the first D-pad key focuses the screen, the next its
     *  first control, "Danh sách kênh". */
    private fun openList(activity: MainActivity, vm: app.sync.PlayerViewModel, channels: List<TvChannel>) {
        runBlocking { vm.repository.channelDao.upsertChannels(channels) }
        repeat(200) { if (vm.allChannels.value.size < channels.size) { Host.idle(); Thread.sleep(5) } }
        for (key in listOf("DPAD_DOWN", "DPAD_DOWN", "ENTER")) Host.key(activity, key)
        waitFor(activity, "Tất cả")
    }

    @Test
    fun thePlayerScreenTakesTheRemoteKeys() {
        Host.launch()
        val activity = Host.next() as MainActivity
        val vm = activity.getSpeechViewModel()
        // Nothing plays yet: the home layer (its YouTube rows) is in front.
        waitFor(activity, "Thử lại")
        // The channel list from the home screen: chips and numbered rows; Enter plays the first row,
        // Back closes the list and the channel plays in front.
        openList(activity, vm, listOf("VTV1", "HTV7").mapIndexed { i, name ->
            TvChannel(name = name, url = "http://127.0.0.1:9/$name", sourceUrl = "local", position = i, groupTitle = "Tin tức")
        })
        val list = Host.show(activity)
        assertTrue(list, listOf("Tin tức", "Text \"1\"", "Text \"2\"", "HTV7").all { it in list })
        Host.key(activity, "ENTER")
        playing(vm, "VTV1")
        // Enter on the playing row, once the bar of the channel change has hidden, raises it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        Host.key(activity, "ENTER")
        Host.key(activity, "BACK")
        val playingScreen = waitFor(activity, "Tất cả", present = false)
        assertTrue(playingScreen, "VTV1" in playingScreen && "Thử lại" !in playingScreen)
        // The info bar with the channel's name hides itself 8 s after it was raised.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        waitFor(activity, "VTV1", present = false)

        // Digits pick a channel by its number once 1.5 s pass after the last one.
        Host.key(activity, "2")
        assertTrue(Host.show(activity).contains("Text \"2\""))
        waitFor(activity, "HTV7")
        playing(vm, "HTV7")
        // Down and Up step through the channels, wrapping around at the ends.
        Host.key(activity, "DPAD_DOWN")
        playing(vm, "VTV1")
        Host.key(activity, "DPAD_UP")
        playing(vm, "HTV7")

        // Enter opens the search over the playing channel (KeyEventHandler's Confirm); Back closes
        // it, then over playback asks to exit.
        Host.key(activity, "ENTER")
        waitFor(activity, "Gợi ý")
        Host.key(activity, "BACK")
        waitFor(activity, "Gợi ý", present = false)
        assertFalse("Thoát ứng dụng?" in Host.show(activity))
        Host.key(activity, "BACK")
        waitFor(activity, "Thoát ứng dụng?")
        Host.key(activity, "BACK")
        waitFor(activity, "Thoát ứng dụng?", present = false)

        // Menu opens the settings panel.
        Host.key(activity, "MENU")
        assertTrue(waitFor(activity, "Quản lý M3U URL (0/5)").contains("Đồng bộ tất cả"))
        // The panel takes the keys: Down moves focus to its next button, not to the next channel; Back closes it.
        Host.key(activity, "DPAD_DOWN")
        val lines = Host.show(activity).lines()
        assertTrue(lines[lines.indexOfFirst { "focused" in it } + 1].contains("Đồng bộ tất cả"))
        playing(vm, "HTV7")
        Host.key(activity, "BACK")
        waitFor(activity, "Quản lý M3U URL (0/5)", present = false)
        // "Thoát" in the exit dialog finishes the app.
        Host.key(activity, "BACK")
        assertTrue(waitFor(activity, "Thoát ứng dụng?").contains("Bạn có chắc muốn thoát"))
        Host.key(activity, "DPAD_RIGHT")
        Host.key(activity, "ENTER")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typedSearchRanksTheChannelsAndEnterPlaysTheFirst() {
        Host.launch()
        val activity = Host.next() as MainActivity
        val vm = activity.getSpeechViewModel()
        openList(activity, vm, listOf("VTV3 HD", "HTV7", "VTV3", "Thể thao VTV3").mapIndexed { i, name ->
            TvChannel(name = name, url = "http://127.0.0.1:9/$i", sourceUrl = "local", position = i, isFavorite = name == "VTV3")
        })
        // The list's search button: Up from the top row to the chips, Left to it.
        for (key in listOf("DPAD_UP", "DPAD_LEFT", "ENTER")) Host.key(activity, key)
        waitFor(activity, "Gợi ý")
        Host.type(activity, "zzz")
        waitFor(activity, "Không tìm thấy kênh nào cho \"zzz\"")
        repeat(3) { Host.key(activity, "DEL") }

        // Unaccented words match the accented name exactly; "vtv3" alone scores the others, the
        // favourite first; HTV7 matches nothing.
        Host.type(activity, "the thao vtv3")
        val screen = waitFor(activity, "Text \"VTV3 HD\"")
        val order = listOf("Thể thao VTV3", "VTV3", "VTV3 HD").map { screen.indexOf("Text \"$it\"") }
        assertTrue(screen, order[0] >= 0 && order == order.sorted())
        assertFalse(screen, "HTV7" in screen)
        Host.key(activity, "DPAD_DOWN")
        Host.key(activity, "ENTER")
        playing(vm, "Thể thao VTV3")
        waitFor(activity, "Gợi ý", present = false)
    }

    @Test
    fun smartTubeMissingOffersTheYouTubeApp() {
        Host.launch()
        val activity = Host.next() as MainActivity
        waitFor(activity, "SmartTube")
        // The D-pad reaches the home screen's controls: the screen, then its first, then along the row.
        for (key in listOf("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT")) Host.key(activity, key)
        assertTrue(Host.show(activity).lines().single { "focused" in it }.contains("SmartTube"))
        Host.key(activity, "ENTER")
        // No SmartTube here: the dialog offers YouTube, whose button starts the YouTube TV app.
        assertTrue(waitFor(activity, "SmartTubeNext chưa được cài").contains("Mở YouTube"))
        Host.key(activity, "DPAD_RIGHT")
        Host.key(activity, "ENTER")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.google.android.youtube.tv", started?.`package`)
        waitFor(activity, "Mở YouTube", present = false)
    }
}
