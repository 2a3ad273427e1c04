package app.compose

import app.playback.PlaybackController

// Suspends until the repository has handled the given page
suspend fun PageRepository.loadPage(page: Int) {
    load(page)
}

// Delays briefly, then updates the current index
suspend fun PlaybackController.showIndexAfterDelay(page: Int) {
    // Cancellation during this delay leaves the index unchanged.
    kotlinx.coroutines.delay(100)
    _index.value = page
}
