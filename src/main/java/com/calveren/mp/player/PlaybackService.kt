/*
 * Hosts the media session for the app's shared player. On creation it gives its own coroutine
 * scope to the injected controller and wraps the controller's existing player in a session that
 * opens MainActivity. Every connecting controller gets that one session. On destruction it
 * releases the controller's future, player and scope before the session and its own scope.
 */
package com.calveren.mp.player

import android.app.PendingIntent
import android.content.Intent

import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession

import com.calveren.mp.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import app.playback.PlaybackController
import playback.PlaybackServiceBase

@AndroidEntryPoint
class PlaybackService : PlaybackServiceBase() {

    @Inject
    lateinit var playerManager: PlaybackController

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()

        playerManager.scope = scope

        // Throws if the controller has not built a player yet, since the session cannot be built
        // without one.
        val player = playerManager.player ?: error("Player not initialized")

        val intent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(intent)
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        mediaSession

    override fun onDestroy() {
        // Wrapped so that a failure while releasing controller state still lets the session and
        // scope below be released.
        runCatching {
            playerManager.controllerFuture?.let { MediaController.releaseFuture(it) }
            playerManager.player?.release()
            playerManager.player = null
            playerManager.scope?.cancel()
        }
        mediaSession?.release()
        mediaSession = null
        scope.cancel()
        super.onDestroy()
    }
}
