/*
 * Robolectric screen tests of EpgActivity. seed writes two channels and their programmes, timed
 * relative to the current moment, straight into the database. Each test then starts the activity
 * through Host, polls the rendered text until an expected programme appears, sends remote keys,
 * and checks the PlayerViewModel's selected channel. The first test starts it with a channel to
 * play and the second without.
 */
package com.calveren.mp

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.calveren.mp.data.local.CalveRenDatabase
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.EpgProgramEntity
import com.calveren.mp.data.model.TvChannel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideScreenTest {
    @After fun newStores() = Host.newStores()

    private val app = RuntimeEnvironment.getApplication()
    private val minute = 60_000L

    /**
     * Polls every 10 ms for up to 10 seconds, idling Host between reads. It returns the last
     * screen text even if done never held, so the caller's assertions show what was on screen.
     */
    private fun settled(activity: EpgActivity, done: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10_000
        var screen = Host.show(activity)
        while (!done(screen) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            Host.idle()
            screen = Host.show(activity)
        }
        return screen
    }

    /** Two channels of a synced playlist and their guide around [now]. */
    private fun seed(now: Long) {
        // Opens its own Room handle with the database callback and closes it before the activity
        // starts.
        val db = Room.databaseBuilder(app, CalveRenDatabase::class.java, "calveren.db")
            .addCallback(CalveRenDatabase.DATABASE_CALLBACK).build()
        runBlocking {
            db.channelDao().upsertChannels(listOf(
                TvChannel(id = 1, name = "VTV1", url = "http://s/1", tvgId = "vtv1", sourceUrl = "p", position = 0),
                TvChannel(id = 2, name = "HTV7", url = "http://s/2", tvgId = "htv7", sourceUrl = "p", position = 1),
            ))
            // For VTV1, "Tin sáng" has ended, "Thời sự" is on air until 20 minutes from now and
            // "Phim truyện" follows. For HTV7, "Ca nhạc" runs from 10 minutes ago to 10 minutes
            // ahead.
            db.epgDao().insertPrograms(listOf(
                EpgProgramEntity(channelId = "vtv1", title = "Tin sáng", start = now - 90 * minute, end = now - 40 * minute),
                EpgProgramEntity(channelId = "vtv1", title = "Thời sự", start = now - 40 * minute, end = now + 20 * minute),
                EpgProgramEntity(channelId = "vtv1", title = "Phim truyện", start = now + 20 * minute, end = now + 80 * minute),
                EpgProgramEntity(channelId = "htv7", title = "Ca nhạc", start = now - 10 * minute, end = now + 10 * minute),
            ))
        }
        db.close()
    }

    @Test
    fun guideShowsChannelsProgrammesAndTimeSlotsAndPlays() {
        val now = System.currentTimeMillis()
        seed(now)

        // Started as BootReceiver starts it: HTV7 plays at once, the guide shows its programmes.
        val intent = Intent(app, EpgActivity::class.java).putExtra(EpgActivity.AUTO_PLAY_CHANNEL_ID, "2")
        val activity = Host.start(EpgActivity::class.java, intent)
        val vm = ViewModelProvider(activity)[PlayerViewModel::class.java]
        val screen = settled(activity) { "Ca nhạc" in it }
        // The slot label is now rounded down to the half hour, so 14:47 gives "14:30"; like the
        // channel names, it is expected in quotes in the screen text.
        val slot = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now - now % (30 * minute))
        // "▶ Ca nhạc" marks HTV7's programme on air as the play button, and "Đang phát" must
        // appear with it.
        for (text in listOf("Lịch phát sóng", "\"$slot\"", "\"VTV1\"", "\"HTV7\"", "▶ Ca nhạc", "Đang phát"))
            assertTrue(screen, text in screen)
        assertEquals("HTV7", vm.selectedChannel.value?.name)

        // Enter on VTV1 plays it; the guide turns to its programmes, the one on air marked.
        Host.key(activity, "DPAD_DOWN")
        Host.key(activity, "ENTER")
        // Waits for "Phim truyện", which only VTV1's guide has.
        val vtv1 = settled(activity) { "Phim truyện" in it }
        for (text in listOf("Tin sáng", "Thời sự", "▶ Thời sự", "Phim truyện", "Đang phát")) assertTrue(vtv1, text in vtv1)
        // HTV7's programme must be gone, so the guide replaced its rows rather than adding VTV1's.
        assertTrue(vtv1, "Ca nhạc" !in vtv1)
        assertEquals("VTV1", vm.selectedChannel.value?.name)
    }

    @Test
    fun playButtonPlaysTheShownChannel() {
        seed(System.currentTimeMillis())
        // Opened with no channel: the first one's programme on air is the play button.
        val activity = Host.start(EpgActivity::class.java, Intent(app, EpgActivity::class.java))
        val vm = ViewModelProvider(activity)[PlayerViewModel::class.java]
        // With no channel extra, the guide opens on VTV1, whose programme on air is "Thời sự".
        val screen = settled(activity) { "▶ Thời sự" in it }
        assertTrue(screen, "▶ Thời sự" in screen)
        // Nothing plays until a key chooses something.
        assertEquals(null, vm.selectedChannel.value)
        // From the HTV7 row across to the button: it plays the channel shown, not the row's.
        Host.key(activity, "DPAD_DOWN")
        Host.key(activity, "DPAD_DOWN")
        Host.key(activity, "DPAD_RIGHT")
        Host.key(activity, "ENTER")
        // Waits until any channel is selected, then checks that it is VTV1, the channel whose
        // button was pressed.
        settled(activity) { vm.selectedChannel.value != null }
        assertEquals("VTV1", vm.selectedChannel.value?.name)
    }
}
