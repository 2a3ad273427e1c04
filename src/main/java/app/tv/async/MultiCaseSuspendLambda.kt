package app.tv.async

import com.calveren.mp.data.repository.ChannelRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 2: imports the guide from the EPG URLs of the active playlists and those saved in the EPG
 * manager, each once; gives the number of programmes imported.
 */
class MultiCaseSuspendLambda(
    private val repository: ChannelRepository,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val fromPlaylists = repository.playlistDao.getActivePlaylists().first()
            .flatMap { with(ChannelRepository) { (it.epgUrl ?: "").splitCsv() } }
        val saved = repository.preferencesManager.savedEpgKeys.first()
        return repository.importEpgForChannels((fromPlaylists + saved).distinct())
    }
}
