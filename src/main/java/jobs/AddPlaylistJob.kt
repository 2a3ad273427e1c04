package jobs

import app.sync.PlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds a playlist from the settings panel's dialog. A blank name or URL is refused, and so is a
 * sixth playlist; the reason goes to the status message.
 */
class AddPlaylistJob(
    private val viewModel: PlayerViewModel,
    private val name: String,
    private val url: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (name.isBlank() || url.isBlank()) {
            viewModel._statusMessage.value = "Vui lòng nhập tên và URL"
            return
        }
        viewModel.repository.addPlaylist(name.trim(), url.trim())
            .onSuccess { viewModel._statusMessage.value = "Đã thêm playlist" }
            .onFailure { viewModel._statusMessage.value = it.message }
    }
}
