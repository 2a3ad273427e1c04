package intents

import app.sync.PlayerAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

/** The player actions that incoming intents ask for; the view model hands them on as events. */
@Singleton
class IntentResolver @Inject constructor() {
    val actionsFlow = MutableSharedFlow<PlayerAction>(extraBufferCapacity = 8)
}
