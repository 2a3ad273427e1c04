package com.calveren.mp

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.ui.playlist.ChannelListContent
import app.ui.playlist.ManageEpgContent
import com.calveren.mp.data.model.TvChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiTest {
    private val channels = listOf(
        TvChannel(id = 1, name = "VTV1", url = "http://s/1", groupTitle = "Thời sự", sourceUrl = "p"),
        TvChannel(id = 2, name = "VTV2", url = "http://s/2", groupTitle = "Phim", sourceUrl = "p"),
        TvChannel(id = 3, name = "HBO", url = "http://s/3", groupTitle = "Phim", sourceUrl = "p"),
    )

    private fun focusedLine(screen: String) = screen.lines().single { "focused" in it }.trim()

    @Test
    fun channelPanelShowsMovesFocusSelectsAndJumps() {
        val selected = ArrayList<String>()
        val focused = ArrayList<String>()
        val activity = Host.start(ComponentActivity::class.java, Intent())
        activity.setContent {
            ChannelListContent(channels, channels[1], { selected += it.name }, { focused += it.name }, {}, { selected += "menu" }, {}, Modifier)
        }
        Host.idle()
        val screen = Host.show(activity)
        for (text in listOf("\"Tất cả\"", "\"Thời sự\"", "\"Phim\"", "\"VTV1\"", "\"HBO\"")) assertTrue(screen, text in screen)
        // The start channel's row has focus.
        assertTrue(screen, screen.lines().dropWhile { "focused" !in it }.take(3).any { "VTV2" in it })

        Host.key(activity, "DPAD_DOWN")
        assertEquals(listOf("HBO"), focused)
        Host.key(activity, "ENTER")
        assertEquals(listOf("HBO"), selected)

        // Digits jump to that row after the pause; up from the top row reaches the chips.
        Host.key(activity, "1")
        assertTrue(Host.show(activity).contains("Kênh: 1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals("VTV1", focused.last())
        Host.key(activity, "DPAD_UP")
        assertEquals("Box [focused,click]", focusedLine(Host.show(activity)))
        Host.key(activity, "DPAD_RIGHT")
        Host.key(activity, "ENTER")
        val filtered = Host.show(activity)
        assertTrue(filtered, "VTV1" in filtered && "HBO" !in filtered)
    }

    @Test
    fun decompiledListManagerShowsItsEmptyMessage() {
        val activity = Host.start(ComponentActivity::class.java, Intent())
        val empty = ManageEpgContent(3, 14)
        activity.setContent { empty.invoke(Any(), Composer.currentComposer, 0) }
        Host.idle()
        assertEquals("[ComponentActivity]\n        Text \"Chưa có M3U URL nào\"\n", Host.show(activity))
    }
}
