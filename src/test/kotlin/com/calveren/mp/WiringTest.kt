package com.calveren.mp

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.di.ActivityComponentImpl
import app.di.SingletonComponentImpl
import app.watchnext.WatchNextViewModel
import com.calveren.mp.player.PlaybackService
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    private val app = RuntimeEnvironment.getApplication() as CalveRenApplication
    private val singleton get() = app.generatedComponent() as SingletonComponentImpl

    @Test
    fun launcherActivityTakesItsComponentAndViewModelsFromTheSingleton() {
        val activity = Host.launch() as MainActivity
        val component = activity.generatedComponent() as ActivityComponentImpl
        assertSame(singleton, component.singletonComponent)
        assertSame(component, activity.generatedComponent())

        // WatchNextViewModel has no constructor that the default factory could call.
        val provider = ViewModelProvider(activity)
        val watchNext = provider[WatchNextViewModel::class.java]
        assertSame(watchNext, provider[WatchNextViewModel::class.java])
        // As HomeScreen resolves its view model: the Hilt factory over another store.
        val factory = HiltViewModelFactory.createInternal(activity, activity.defaultViewModelProviderFactory)
        val other = ViewModelProvider(ViewModelStore(), factory, activity.defaultViewModelCreationExtras)
        assertNotSame(watchNext, other[WatchNextViewModel::class.java])
    }

    @Test
    fun guideStartedWithAChannelKeepsItsId() {
        val intent = Intent(app, EpgActivity::class.java).putExtra("AUTO_PLAY_CHANNEL_ID", "42")
        val activity = Host.start(EpgActivity::class.java, intent)
        assertEquals("42", activity.autoPlayChannelId)
        assertSame(singleton, (activity.generatedComponent() as ActivityComponentImpl).singletonComponent)
    }

    @Test
    fun playbackServiceGetsTheSingletonController() {
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        assertSame(singleton.providerM.get(), service.playerManager)
    }
}
