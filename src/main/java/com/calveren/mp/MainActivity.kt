package com.calveren.mp

import android.os.Bundle
import android.speech.SpeechRecognizer

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch.mainActivityUpdate
import kotlinx.coroutines.launch

import activity.BaseComponentActivity

import app.sync.PlayerViewModel

/**
 * The launcher's activity: the player screen. Its view model comes from the Hilt factory; its
 * PlayerHolder (MainActivityInjector) and spoken search (j0_2) join once those are in the build.
 */
class MainActivity : BaseComponentActivity() {

    @JvmField
    var injected = false

    @JvmField
    var speechRecognizer: SpeechRecognizer? = null

    private val viewModel: PlayerViewModel by viewModels()

    /** The view model that the speech listener and its error runnable update. */
    fun getSpeechViewModel(): PlayerViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { mainActivityUpdate(this@MainActivity) }
        // The recognizer with its listener j0_2(this, 1) is made here once j0_2 is in the build.
        // The player screen (TvPlayerScreens.PlayerScreen with viewModel, the WatchNextViewModel,
        // speechSession and the navigator) is set as this activity's content here.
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
