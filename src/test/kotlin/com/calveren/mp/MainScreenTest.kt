package com.calveren.mp

import android.os.Looper
import app.ui.playlist.panelVisible
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After fun settle() = Host.settle()

    private fun waitFor(activity: MainActivity, text: String, present: Boolean = true): String {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val screen = Host.show(activity)
            if ((text in screen) == present) return screen
            Thread.sleep(5)
        }
        throw AssertionError((if (present) "no" else "still") + " \"$text\" in\n" + Host.show(activity))
    }

    @Test
    fun thePlayerScreenTakesTheRemoteKeys() {
        Host.launch()
        val activity = Host.next() as MainActivity
        val vm = activity.getSpeechViewModel()
        // Nothing plays yet: the home layer (its YouTube rows) is in front.
        waitFor(activity, "Thử lại")
        val channels = listOf("VTV1", "HTV7").mapIndexed { i, name ->
            TvChannel(name = name, url = "http://127.0.0.1:9/$name", sourceUrl = "local", position = i)
        }
        runBlocking { vm.repository.channelDao.upsertChannels(channels) }
        repeat(200) { if (vm.allChannels.value.size < 2) { Host.idle(); Thread.sleep(5) } }
        vm.playChannel(vm.allChannels.value[0])
        assertFalse(waitFor(activity, "VTV1").contains("Thử lại"))

        // Digits pick a channel by its number once 2 s pass after the last one.
        Host.key(activity, "2")
        assertTrue(Host.show(activity).contains("Text \"2\""))
        waitFor(activity, "HTV7")
        assertEquals("HTV7", vm.selectedChannel.value?.name)

        // Back over an open panel closes it; over playback it asks to exit.
        vm.panelVisible.value = true
        waitFor(activity, "Tất cả")
        Host.key(activity, "BACK")
        waitFor(activity, "Tất cả", present = false)
        assertFalse("Thoát ứng dụng?" in Host.show(activity))
        Host.key(activity, "BACK")
        waitFor(activity, "Thoát ứng dụng?")
        Host.key(activity, "BACK")
        waitFor(activity, "Thoát ứng dụng?", present = false)

        // Menu opens the settings panel.
        Host.key(activity, "MENU")
        assertTrue(waitFor(activity, "Quản lý M3U URL (0/5)").contains("Đồng bộ tất cả"))
    }
}
