package com.calveren.mp

import com.calveren.mp.data.model.TvChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiTest {
    @After fun newStores() = Host.newStores()

    private val channels = listOf(
        TvChannel(name = "VTV1", url = "http://127.0.0.1:9/1", groupTitle = "Thời sự", sourceUrl = "p"),
        TvChannel(name = "VTV2", url = "http://127.0.0.1:9/2", groupTitle = "Phim", sourceUrl = "p", position = 1),
        TvChannel(name = "HBO", url = "http://127.0.0.1:9/3", groupTitle = "Phim", sourceUrl = "p", position = 2),
    )

    private fun focusedLine(screen: String) = screen.lines().single { "focused" in it }.trim()

    @Test
    fun channelPanelShowsMovesFocusSelectsAndJumps() {
        val activity = Host.launch().let { Host.next() } as MainActivity
        val vm = activity.getSpeechViewModel()
        runBlocking { vm.repository.channelDao.upsertChannels(channels) }
        repeat(200) { if (vm.allChannels.value.size < 3) { Host.idle(); Thread.sleep(5) } }
        // From the home screen: the screen, its first control ("Danh sách kênh"), Enter.
        for (key in listOf("DPAD_DOWN", "DPAD_DOWN", "ENTER")) Host.key(activity, key)
        val screen = Host.show(activity)
        for (text in listOf("\"Tất cả\"", "\"Thời sự\"", "\"Phim\"", "\"VTV1\"", "\"HBO\"")) assertTrue(screen, text in screen)
        // The first row has focus; a row that gains focus is selected and plays.
        assertTrue(screen, screen.lines().dropWhile { "focused" !in it }.take(3).any { "VTV1" in it })
        Host.key(activity, "DPAD_DOWN")
        Host.playing(vm, "VTV2")

        // Digits jump to that row after the pause; up from the top row reaches the chips.
        Host.key(activity, "1")
        assertTrue(Host.show(activity).contains("Kênh: 1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        Host.playing(vm, "VTV1")
        // The same number again, after moving away, jumps again.
        Host.key(activity, "DPAD_DOWN")
        Host.playing(vm, "VTV2")
        Host.key(activity, "1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        Host.playing(vm, "VTV1")
        Host.key(activity, "DPAD_UP")
        assertEquals("Box [focused,click]", focusedLine(Host.show(activity)))
        Host.key(activity, "DPAD_RIGHT")
        Host.key(activity, "ENTER")
        val filtered = Host.show(activity)
        assertTrue(filtered, "VTV1" in filtered && "HBO" !in filtered)
    }

    @Test
    fun m3uManagerWithoutPlaylistsShowsItsEmptyMessage() {
        val activity = Host.launch().let { Host.next() } as MainActivity
        // Menu opens the settings panel; Enter on its first item, "Quản lý M3U URL (0/5)", opens the manager.
        for (key in listOf("DPAD_DOWN", "MENU", "ENTER")) Host.key(activity, key)
        var lines = listOf<String>()
        repeat(500) { if (lines.none { "Chưa có M3U URL nào" in it }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); lines = Host.show(activity).lines() } }
        // The manager's dialog: its title, then the message.
        assertTrue(lines.joinToString("\n"), lines.zipWithNext().any { (a, b) -> "List M3U (0/5)" in a && "Text \"Chưa có M3U URL nào\"" in b })
    }
}
