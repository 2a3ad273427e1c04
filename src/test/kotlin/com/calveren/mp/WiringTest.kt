/*
 * Checks the app's dependency wiring and start-up paths under Robolectric. It verifies that the
 * launcher activity, the guide activity and the playback service take their components and shared
 * objects from the application's singleton component, and that view models come from the Hilt
 * factory. It also covers resuming the stored last channel, the activity that the boot broadcast
 * starts, and how speech recognition callbacks drive the search. Channels are seeded through the
 * singleton's channel DAO, and preferences are written before an activity starts, so the activity
 * sees them when it is created. Host starts activities, sends keys and pumps the looper.
 */
package com.calveren.mp

import android.content.Intent
import androidx.datastore.preferences.core.edit
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.ViewModelProvider
import app.data.dao.ChannelDaoHolder
import com.calveren.mp.data.model.TvChannel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModelStore
import app.di.ActivityComponentImpl
import app.di.SingletonComponentImpl
import app.sync.PlayerViewModel
import app.watchnext.WatchNextViewModel
import com.calveren.mp.player.PlaybackService
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceKeys
import settings.DataStoreKt

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    @After fun newStores() = Host.newStores()

    private val app = RuntimeEnvironment.getApplication() as CalveRenApplication
    /**
     * Read on each use, so assertSame compares against the application's one component instance.
     */
    private val singleton get() = app.generatedComponent() as SingletonComponentImpl

    @Test
    fun launcherActivityTakesItsComponentAndViewModelsFromTheSingleton() {
        val activity = Host.launch().let { Host.next() } as MainActivity
        val component = activity.generatedComponent() as ActivityComponentImpl
        // The activity component links to the application's singleton, and repeated calls return
        // the same component.
        assertSame(singleton, component.singletonComponent)
        assertSame(component, activity.generatedComponent())

        // WatchNextViewModel has no constructor that the default factory could call.
        val provider = ViewModelProvider(activity)
        val watchNext = provider[WatchNextViewModel::class.java]
        // The same store returns the same instance.
        assertSame(watchNext, provider[WatchNextViewModel::class.java])
        val player = provider[PlayerViewModel::class.java]
        // getSpeechViewModel returns the PlayerViewModel held in this activity's store.
        assertSame(player, activity.getSpeechViewModel())
        // The player manager, preferences manager and speech session are the objects that the
        // singleton's providers give.
        assertSame(singleton.providerM.get(), player.playerManager)
        assertSame(singleton.preferencesManagerProvider.get(), player.preferencesManager)
        assertSame(singleton.providerO.get(), activity.speechSession)
        // As HomeScreen resolves its view model: the Hilt factory over another store.
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        // A separate ViewModelStore yields a separate instance, so HomeScreen's view model is not
        // the one in the activity's store.
        val other = ViewModelProvider(ViewModelStore(), factory, activity.defaultViewModelCreationExtras)
        assertNotSame(watchNext, other[WatchNextViewModel::class.java])
    }

    /**
     * The channel DAO that the singleton provides, used here to seed channels.
     */
    private val dao get() = singleton.providerK.get() as ChannelDaoHolder

    /** MainActivity, with the resume setting and last channel as given (Host.newStores empties the store between tests). */
    private fun main(resume: Boolean, lastId: Long?): MainActivity {
        // Host.await runs the edit to completion before the activity is started.
        Host.await {
            DataStoreKt.getDataStore(app).edit {
                it[PreferenceKeys.RESUME_LAST] = resume
                // A null id removes any stored last channel rather than storing a value.
                if (lastId == null) it.remove(PreferenceKeys.LAST_CHANNEL_ID) else it[PreferenceKeys.LAST_CHANNEL_ID] = lastId.toString()
            }
        }
        return Host.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
    }

    @Test
    fun startResumesTheStoredLastChannelBeforeTheRecentOne() {
        runBlocking {
            // Seeds VTV1 HD at position 0, never watched, and HTV7 at position 1 with lastWatched
            // 5.
            dao.upsertChannels(listOf(
                TvChannel(name = "VTV1 HD", url = "http://127.0.0.1:9/vtv1", sourceUrl = "l.m3u"),
                TvChannel(name = "HTV7", url = "http://127.0.0.1:9/htv7", sourceUrl = "l.m3u", position = 1, lastWatched = 5)))
        }
        // Nothing stored yet: the boot broadcast starts the player.
        assertEquals(MainActivity::class.java.name, boot(Intent.ACTION_BOOT_COMPLETED).component?.className)
        // Resume is on and no last channel is stored.
        val first = main(resume = true, lastId = null)
        val vm = first.getSpeechViewModel()
        // Allows up to 200 rounds for both channels to load. It does not fail by itself; the steps
        // after it do if loading never finished.
        repeat(200) { if (vm.allChannels.value.size < 2) { Host.idle(); Thread.sleep(5) } }
        // The channel list from the home screen; Down moves to HTV7, which plays and is stored as
        // the last channel, its lastWatched set.
        for (key in listOf("DPAD_DOWN", "DPAD_DOWN", "ENTER", "DPAD_DOWN")) Host.key(first, key)
        Host.playing(vm, "HTV7")
        val htv7 = runBlocking { dao.getChannelsForPlaylist("l.m3u") }.first { it.name == "HTV7" }
        // Reads the stored last-channel id, running the suspending read to completion.
        val stored = { Host.await { vm.preferencesManager.lastChannelId.first() } }
        // The id is stored asynchronously, so this ticks until it matches or 200 rounds pass; the
        // assertion below then reports any mismatch.
        repeat(200) { if (stored() != htv7.id.toString()) { Host.tick(); Thread.sleep(5) } }
        assertEquals(htv7.id.toString(), stored())
        // Playing HTV7 raised its lastWatched above the seeded 5.
        assertTrue(runBlocking { dao.getChannelsForPlaylist("l.m3u") }.first { it.name == "HTV7" }.lastWatched > 5)

        // VTV1 HD is watched later (the recent channel); a new start still resumes the stored HTV7.
        runBlocking { dao.updateChannels(listOf(runBlocking { dao.getChannelsForPlaylist("l.m3u") }.first { it.name == "VTV1 HD" }
            .copy(lastWatched = System.currentTimeMillis() + 1000))) }
        // A second start with the same stored id still plays HTV7.
        Host.playing(Host.start(MainActivity::class.java, Intent(app, MainActivity::class.java)).getSpeechViewModel(), "HTV7")

        // The boot broadcast starts the guide with it.
        val guide = boot("android.intent.action.QUICKBOOT_POWERON")
        // With a last channel stored, the boot broadcast starts EpgActivity and passes the id as
        // AUTO_PLAY_CHANNEL_ID.
        assertEquals(EpgActivity::class.java.name, guide.component?.className)
        assertEquals(htv7.id.toString(), guide.getStringExtra("AUTO_PLAY_CHANNEL_ID"))
        // Masks the flags so that only NEW_TASK is compared; an activity started from outside an
        // activity needs that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, guide.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun spokenSearchPlaysTheChannelAndAnErrorResetsTheSearch() {
        runBlocking {
            dao.upsertChannels(listOf(
                TvChannel(name = "VTV1 HD", url = "http://127.0.0.1:9/vtv1", sourceUrl = "l.m3u"),
                TvChannel(name = "THVL1 Vĩnh Long", url = "http://127.0.0.1:9/thvl1", sourceUrl = "l.m3u", position = 1),
                TvChannel(name = "VTV2", url = "http://127.0.0.1:9/vtv2", sourceUrl = "l.m3u", position = 2)))
        }
        // A recognition service is installed, so MainActivity makes its recognizer.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.voice"; name = "Voice" } })
        // Resume is off, so no channel plays at start.
        val activity = main(resume = false, lastId = null)
        val vm = activity.getSpeechViewModel()
        // The recognizer is non-null because a recognition service is installed above.
        val recognizer = activity.speechRecognizer!!
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        // The shadow lets the test fire the recognizer's listener callbacks directly.
        val voice = shadowOf(recognizer)

        voice.triggerOnReadyForSpeech(Bundle())
        // Ready-for-speech turns on search mode and focuses the input.
        assertTrue(vm.searchMode.value && vm.inputFocused.value)
        voice.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // An error turns both off again.
        assertFalse(vm.searchMode.value || vm.inputFocused.value)

        // The search's one result flow, with nothing on screen showing it; "vtv hai" is VTV2 by the names' aliases.
        for ((said, name) in listOf(" thvl " to "THVL1 Vĩnh Long", "vtv hai" to "VTV2")) {
            voice.triggerOnReadyForSpeech(Bundle())
            voice.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(said)) })
            // The search text is the result trimmed, so " thvl " becomes "thvl".
            assertEquals(said.trim(), vm.searchText.value)
            Host.playing(vm, name)
        }
    }

    @Test
    fun guideStartedWithAChannelKeepsItsId() {
        // The channel id is passed as a string extra.
        val intent = Intent(app, EpgActivity::class.java).putExtra("AUTO_PLAY_CHANNEL_ID", "42")
        val activity = Host.start(EpgActivity::class.java, intent)
        // The activity keeps the id unchanged.
        assertEquals("42", activity.autoPlayChannelId)
        assertSame(singleton, (activity.generatedComponent() as ActivityComponentImpl).singletonComponent)
    }

    /** Sends the boot broadcast and waits for the receiver to start an activity. */
    private fun boot(action: String): Intent {
        app.sendBroadcast(Intent(action))
        // Returns the first activity started. If none has started after 300 rounds of about 10 ms,
        // it throws.
        repeat(300) {
            Host.idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("$action started no activity")
    }

    @Test
    fun playbackServiceGetsTheSingletonController() {
        // Creating the service is enough for it to receive the singleton's player manager.
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        assertSame(singleton.providerM.get(), service.playerManager)
    }
}
