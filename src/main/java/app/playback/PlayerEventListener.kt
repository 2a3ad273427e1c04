package app.playback

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@OptIn(UnstableApi::class)
internal class PlayerEventListener(
    private val session: PlaybackController,
    private val controller: MediaController,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        session.mutableReady.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                session.scopeJob?.cancel()
                // Reaching READY clears the retry budget, so a later outage gets five fresh
                // attempts.
                session.attempts = 0
                session.mutablePlaybackState.value = PlaybackReady
            }
            Player.STATE_BUFFERING -> {
                // Cancelling first keeps at most one polling loop alive across repeated BUFFERING
                // events.
                session.scopeJob?.cancel()
                session.scopeJob =
                    (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                        playCompletionPollingLoop(session)
                    }
            }
            Player.STATE_ENDED -> {
                session.scopeJob?.cancel()
                session.mutablePlaybackState.value = PlaybackFinished
            }
            else -> {
                session.scopeJob?.cancel()
                session.mutablePlaybackState.value = PlaybackBusy
            }
        }
    }

    /**
     * Only the two IO error codes are retried. Any other code, or a sixth IO failure, ends as
     * PlaybackError.
     */
    override fun onPlayerError(error: PlaybackException) {
        val d = session.mutablePlaybackState
        session.scopeJob?.cancel()

        // Auto-retry logic for network/source errors
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
            error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED
        ) {
            // The count builds up across successive errors and is reset only when STATE_READY
            // arrives.
            session.attempts += 1
            if (session.attempts <= 5) {
                d.value = RetryState(session.attempts)
                (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                    reconnectStream(controller)
                }
                return
            }
        }
        d.value = PlaybackError(error.message ?: "Playback error")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        val pixelRatio = videoSize.pixelWidthHeightRatio

        // Ignore zero-size events
        if (width == 0 || height == 0) return

        // Scales the stored width by the pixel aspect ratio. Example: 720x576 at 1.0 gives 1.25,
        // so index 3. At ratio 1.4222 it gives 1024/576 ≈ 1.78, so index 0.
        val trueWidth = width * pixelRatio
        val currentAspectRatio = trueWidth / height.toFloat()

        // Aspect ratios narrower than 1.5 select index 3, all others index 0
        val desiredIndex =
            when {
                height <= 576 && currentAspectRatio < 1.5f -> 3
                currentAspectRatio < 1.5f -> 3
                else -> 0
            }

        // The loop restarts only when the index changes, so repeated size events with the same
        // ratio do nothing.
        if (session.currentIndex != desiredIndex) {
            session.currentIndex = desiredIndex
            session.pollJob?.cancel()
            session.pollJob =
                (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                    restartLoopAtPosition(session, desiredIndex)
                }
        }
    }
}
