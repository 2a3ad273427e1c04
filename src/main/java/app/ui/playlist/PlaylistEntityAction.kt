package app.ui.playlist

import app.sync.PlayerViewModel
import com.calveren.mp.data.model.PlaylistEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 4: deletes a playlist and its channels (the settings panel's confirmed delete). */
class PlaylistEntityAction(
    private val viewModel: PlayerViewModel,
    private val playlist: PlaylistEntity,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.deletePlaylist(playlist)
}
