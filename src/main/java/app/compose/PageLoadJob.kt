package app.compose

import app.playback.PlaybackController
import app.playback.restartLoopAtPosition

// Suspends until the repository has handled the given page
suspend fun PageRepository.loadPage(page: Int) {
    load(page)
}

// Delays briefly, then updates the current index
suspend fun PlaybackController.showIndexAfterDelay(page: Int) = restartLoopAtPosition(this, page)
