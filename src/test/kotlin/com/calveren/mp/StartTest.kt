/*
 * Two Robolectric tests drive the app through its launcher and its players. The first test starts
 * the launcher and checks that the splash activity belongs to CalveRenApplication, hands over to
 * MainActivity and finishes itself. The second test stores one channel and a resume setting
 * through objects taken from the application's generated singleton component. It then builds
 * MainActivity and EpgActivity in turn, recreating each one. Each activity must select the same
 * channel before and after recreation, and the shared PlaybackController must still hold that
 * channel's stream.
 */
package com.calveren.mp

import android.app.Activity
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.data.dao.ChannelDaoHolder
import app.di.SingletonComponentImpl
import app.playback.PlaybackController
import app.sync.PlayerViewModel
import com.calveren.mp.data.model.TvChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PreferenceKeys
import settings.DataStoreKt

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After fun newStores() = Host.newStores()

    @Test
    fun launcherStartsTheApp() {
        // No update server answers here: the splash goes on to the player.
        val splash = Host.launch()
        assertTrue(splash.application is CalveRenApplication)
        assertTrue(splash is com.calveren.mp.ui.splash.SplashActivity)
        val activity = Host.next()!!
        assertTrue(activity is MainActivity)
        assertTrue(splash.isFinishing)
        assertTrue(Host.show(activity).startsWith("[MainActivity]"))
    }

    @Test
    fun playerAndGuideComeBackPlayingTheSameChannelWhenRecreated() {
        val app = RuntimeEnvironment.getApplication() as CalveRenApplication
        val singleton = app.generatedComponent() as SingletonComponentImpl
        val dao = singleton.providerK.get() as ChannelDaoHolder
        // One row is enough: the test then reads its generated id back through
        // getChannelsForPlaylist and uses it both as the remembered channel and as the EPG
        // auto-play extra.
        runBlocking { dao.upsertChannels(listOf(TvChannel(name = "HTV7", url = "http://127.0.0.1:9/htv7", sourceUrl = "l.m3u"))) }
        val id = runBlocking { dao.getChannelsForPlaylist("l.m3u") }.single().id
        // RESUME_LAST together with LAST_CHANNEL_ID is the only input here that can lead either
        // activity to HTV7. Without this write, the helper's wait would run out and playing()
        // would return null.
        Host.await { DataStoreKt.getDataStore(app).edit { it[PreferenceKeys.RESUME_LAST] = true; it[PreferenceKeys.LAST_CHANNEL_ID] = id.toString() } }
        val player = singleton.providerM.get() as PlaybackController
        // For each activity: setup() runs it up to resumed, recreate() rebuilds it as a
        // configuration change would, and after each step the same channel must be selected.
        fun <T : Activity> recreated(cls: Class<T>, intent: Intent) {
            val controller = Robolectric.buildActivity(cls, intent).setup()
            fun playing(): String? {
                // At most 200 rounds of tick plus a 5 ms sleep, about one second, before a null
                // selection fails the assertion below.
                var waits = 200
                // Looked up again on every call through controller.get(), so after recreate() the
                // check reads the view model of the rebuilt activity.
                val vm = ViewModelProvider(controller.get() as androidx.activity.ComponentActivity)[PlayerViewModel::class.java]
                while (waits-- > 0 && vm.selectedChannel.value == null) { Host.tick(); Thread.sleep(5) }
                return vm.selectedChannel.value?.name
            }
            assertEquals("HTV7", playing())
            controller.recreate()
            Host.idle()
            assertEquals("HTV7", playing())
            // Also checks the controller taken from the component, so recreation must leave it
            // playing HTV7's URL.
            assertEquals("http://127.0.0.1:9/htv7", player.player?.currentMediaItem?.localConfiguration?.uri.toString())
        }
        recreated(MainActivity::class.java, Intent(app, MainActivity::class.java))
        recreated(EpgActivity::class.java, Intent(app, EpgActivity::class.java).putExtra(EpgActivity.AUTO_PLAY_CHANNEL_ID, id.toString()))
    }
}
