package app.tv.async

import android.net.Uri
import com.calveren.mp.data.repository.ChannelRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import measurement.MeasurementManager

/**
 * A coroutine body chosen by kind. Kind 2: imports the guide from the EPG URLs of the active
 * playlists and those saved in the EPG manager, each once; gives the number of programmes imported.
 * Kind 3 registers a trigger (the Uri) with the measurement manager's service.
 */
class MultiCaseSuspendLambda(
    private val target: Any?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    private var argument: Any? = null

    constructor(target: Any?, argument: Any?, continuation: Continuation<*>?, kind: Int) : this(target, continuation, kind) {
        this.argument = argument
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 3) return (target as MeasurementManager).service.registerTrigger(argument as Uri)
        val repository = target as ChannelRepository
        val fromPlaylists = repository.playlistDao.getActivePlaylists().first()
            .flatMap { with(ChannelRepository) { (it.epgUrl ?: "").splitCsv() } }
        val saved = repository.preferencesManager.savedEpgKeys.first()
        return repository.importEpgForChannels((fromPlaylists + saved).distinct())
    }
}
