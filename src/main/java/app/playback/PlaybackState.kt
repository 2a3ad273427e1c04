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

/**
 * Not playing while it should, so the player screen shows its status overlay: PlaybackStalled
 * itself (the companion) is still buffering after the polling loop's wait; a RetryState is one.
 */
sealed class PlaybackStalled : PlaybackState() {
    companion object : PlaybackStalled()
}

/** A retry after a network error; attempt counts from 1 to 5. */
data class RetryState(override val attempt: Int) : PlaybackStalled(), player.PlaybackStatus.Retrying
