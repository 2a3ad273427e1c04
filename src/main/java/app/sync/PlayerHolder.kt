package app.sync

import app.playback.PlaybackController
import app.ui.playlist.TvCoroutine

class PlayerHolder(val playerManager: PlaybackController) {
    /**
     * Position in milliseconds; starts at 0 for each new holder.
     */
    var positionMillis: Long = 0

    /** Handles the view model's player actions for as long as the calling effect runs. */
    suspend fun attach(viewModel: PlayerViewModel) = with(TvCoroutine) { viewModel.collectEvents(this@PlayerHolder) }
}
