/*
 * A failed playback state with a message that also serves as player.PlaybackStatus.Failed.
 */
package app.playback

data class PlaybackError(override val message: String) : PlaybackState(), player.PlaybackStatus.Failed {
    override fun toString(): String = "Error(message=$message)"
}
