package app.sync

import app.playback.PlaybackController

class PlayerHolder(val playerManager: PlaybackController) {
    /**
     * Position in milliseconds; starts at 0 for each new holder.
     */
    var positionMillis: Long = 0
}
