package app.playback

/**
 * What playback is doing, as the overlays show it. PlaybackPhase names the same type; its IDLE is
 * PlaybackBusy, the state the player's own IDLE maps to.
 */
sealed class PlaybackState {
    companion object {
        val IDLE: PlaybackState get() = PlaybackBusy
    }
}

typealias PlaybackPhase = PlaybackState

object PlaybackReady : PlaybackState()

object PlaybackBusy : PlaybackState()

object PlaybackFinished : PlaybackState()

/** Still buffering after the polling loop's wait. */
object PlaybackStalled : PlaybackState()

/** A retry after a network error; attempt counts from 1 to 5. */
data class RetryState(override val attempt: Int) : PlaybackState(), player.PlaybackStatus.Retrying
