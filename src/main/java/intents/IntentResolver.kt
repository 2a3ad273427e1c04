package intents

import android.content.Intent
import app.data.dao.ChannelDao
import app.sync.PlayChannel
import app.sync.PlayerAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

/** The player actions that incoming intents ask for; the view model hands them on as events. */
@Singleton
class IntentResolver @Inject constructor() {
    val actionsFlow = MutableSharedFlow<PlayerAction>(extraBufferCapacity = 8)

    /**
     * calveren://play/<id>, the intent of the app's programmes on the TV home screen, asks for the
     * PlayChannel of that channel; an id that names no channel, or another intent, asks for nothing.
     */
    suspend fun resolve(intent: Intent, channels: ChannelDao) {
        val uri = intent.data ?: return
        if (uri.scheme != "calveren" || uri.host != "play") return
        val channel = uri.lastPathSegment?.toLongOrNull()?.let { channels.getChannelById(it) } ?: return
        actionsFlow.emit(PlayChannel(channel))
    }
}
