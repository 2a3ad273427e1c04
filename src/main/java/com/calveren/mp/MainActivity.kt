package com.calveren.mp

import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.leanback.widget.j0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.dispatch.mainActivityUpdate
import kotlinx.coroutines.launch

import activity.BaseComponentActivity

import app.di.MainActivityInjector
import app.navigation.Navigator
import app.sync.PlayerHolder
import app.sync.PlayerViewModel
import app.ui.playlist.TvCoroutine
import app.ui.remote.PlayerScreen
import app.watchnext.WatchNextViewModel

import javax.inject.Inject

/**
 * The player screen, started by the splash. Its PlayerHolder comes from the activity component
 * (MainActivityInjector, once the context is there), its view model from the Hilt factory, and
 * spoken search from the recognizer whose listener is j0_2. A stored last channel is resumed, or
 * the channel that calveren://play/<id> names is played.
 */
class MainActivity : BaseComponentActivity() {

    @JvmField
    var injected = false

    @Inject
    lateinit var speechSession: PlayerHolder

    @JvmField
    var speechRecognizer: SpeechRecognizer? = null

    private val viewModel: PlayerViewModel by viewModels()

    init {
        addOnContextAvailableListener(MainActivityInjector(this))
    }

    /** The view model that the speech listener and its error runnable update. */
    fun getSpeechViewModel(): PlayerViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { mainActivityUpdate(this@MainActivity) }
        // Opened for a channel (calveren://play/<id>), it plays that one instead of resuming the last.
        if (intent?.data == null) lifecycleScope.launch { with(TvCoroutine) { viewModel.autoplayCheck(this@launch) } } else openChannel(intent)
        // A device without a recognition service has no spoken search.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
                setRecognitionListener(j0_2(this@MainActivity, 1))
            }
        }
        // The player screen (TvPlayerScreens.PlayerScreen with viewModel, the WatchNextViewModel,
        // speechSession and the navigator) is set as this activity's content here.
        setContent { PlayerScreen(viewModel, ViewModelProvider(this)[WatchNextViewModel::class.java], speechSession, remember { Navigator(viewModel) }) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openChannel(intent)
    }

    /** The channel that the intent names (IntentResolver) is played through the view model. */
    private fun openChannel(intent: Intent) {
        // The view model (and its collector of the resolver's actions) exists before the action is sent.
        val vm = viewModel
        lifecycleScope.launch { vm.intentResolver.resolve(intent, vm.repository.channelDao) }
    }

    override fun onDestroy() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        var defaultValue = 0
    }
}
