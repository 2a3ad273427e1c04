package intents

import app.sync.PlayerAction
import kotlinx.coroutines.flow.MutableSharedFlow

/** The player actions that incoming intents ask for; the view model hands them on as events. */
class IntentResolver {
    val actionsFlow = MutableSharedFlow<PlayerAction>(extraBufferCapacity = 8)
}
