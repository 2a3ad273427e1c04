/*
 * Maps player callbacks onto the PlaybackController's state: the playing flag, the playback state,
 * the retry count and an aspect-ratio index. On buffering, a polling coroutine starts and is
 * stored in connectingJob. Each state change and each error cancels that job first, so repeated
 * buffering events replace the loop instead of stacking loops. Network and unspecified IO errors
 * lead to reconnect attempts, each shown as RetryState, before a PlaybackError is published.
 * Coroutines run on the controller's scope, or on a new main-thread scope when it has none.
 */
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
        session._isReady.value = isPlaying
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                session.connectingJob?.cancel()
                // Clearing the count here means the next network failure after a successful start
                // counts from 1 again.
                session.connectingAttempts = 0
                session._playbackState.value = PlaybackReady
            }
            Player.STATE_BUFFERING -> {
                session.connectingJob?.cancel()
                session.connectingJob =
                    (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                        playCompletionPollingLoop(session)
                    }
            }
            Player.STATE_ENDED -> {
                session.connectingJob?.cancel()
                session._playbackState.value = PlaybackFinished
            }
            else -> {
                session.connectingJob?.cancel()
                // An error or retry that onPlayerError has just shown stays on screen.
                if (session._playbackState.value !is PlaybackError && session._playbackState.value !is RetryState) {
                    session._playbackState.value = PlaybackBusy
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val d = session._playbackState
        session.connectingJob?.cancel()

        // Auto-retry logic for network/source errors
        if (error.errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
            error.errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED
        ) {
            // The count builds up across successive errors and is reset when STATE_READY arrives
            // or another channel starts.
            session.connectingAttempts += 1
            // Failures 1 to 5 each publish RetryState(n) and reconnect. A sixth failure with no
            // READY in between falls through to PlaybackError.
            if (session.connectingAttempts <= 5) {
                d.value = RetryState(session.connectingAttempts)
                (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                    reconnectStream(controller)
                }
                return
            }
        }
        // Other error codes come straight here without changing the count. A null message becomes
        // "Playback error".
        d.value = PlaybackError(error.message ?: "Playback error")
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        val pixelRatio = videoSize.pixelWidthHeightRatio

        // Ignore zero-size events
        if (width == 0 || height == 0) return

        // For example, 720x576 with pixel ratio 1.0 gives 1.25, which selects index 3. With pixel
        // ratio 1.4222 it gives 1024/576 ≈ 1.78, which selects index 0. A 1920x1080 stream also
        // gives 1.78 and index 0.
        val trueWidth = width * pixelRatio
        val currentAspectRatio = trueWidth / height.toFloat()

        // Aspect ratios narrower than 1.5 select index 3, all others index 0
        val desiredIndex =
            when {
                height <= 576 && currentAspectRatio < 1.5f -> 3
                currentAspectRatio < 1.5f -> 3
                else -> 0
            }

        // The loop restarts only when the index class changes, so repeated size events with the
        // same ratio leave the running pollingJob alone.
        if (session.returnToPreviousIndex != desiredIndex) {
            session.returnToPreviousIndex = desiredIndex
            session.pollingJob?.cancel()
            session.pollingJob =
                (session.scope ?: CoroutineScope(Dispatchers.Main)).launch {
                    restartLoopAtPosition(session, desiredIndex)
                }
        }
    }
}
