package app.playback

import androidx.media3.session.MediaController
import app.dispatch.mediaControllerStart
import kotlinx.coroutines.delay

/** Runs while the player buffers (any other state cancels it): still buffering after 15 s is a stall. */
internal suspend fun playCompletionPollingLoop(session: PlaybackController) {
    delay(15_000L)
    session._playbackState.value = PlaybackStalled
}

/** Prepares the stream again after 2 s, from its default (live) position: SuspendTask's mediaControllerStart. */
internal suspend fun reconnectStream(controller: MediaController) = mediaControllerStart(controller)

/** Shows the new resize-mode index after a short delay; cancelling keeps the old one. */
internal suspend fun restartLoopAtPosition(session: PlaybackController, index: Int) {
    delay(100)
    session._currentIndex.value = index
}
