package com.calveren.mp

import android.os.Bundle
import android.speech.SpeechRecognizer

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider

import activity.BaseComponentActivity

import app.navigation.Navigator
import app.sync.PlayerViewModel
import app.ui.remote.PlayerScreen
import app.watchnext.WatchNextViewModel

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
        // The recognizer with its listener j0_2(this, 1) is made here once j0_2 is in the build.
        // The player screen (TvPlayerScreens.PlayerScreen with viewModel, the WatchNextViewModel,
        // speechSession and the navigator) is set as this activity's content here.
        setContent { PlayerScreen(viewModel, ViewModelProvider(this)[WatchNextViewModel::class.java], remember { Navigator(viewModel) }) }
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
