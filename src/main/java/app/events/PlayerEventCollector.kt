package app.events

import app.sync.PlayChannel
import app.sync.PlayerAction
import app.sync.PlayerHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out the view model's player actions on the holder's player: a channel to play is played
 * from its start; other actions are not the player's. The kind is the merged lambda's case (3).
 */
class PlayerEventCollector(private val kind: Int, private val holder: PlayerHolder) : FlowCollector<PlayerAction> {
    override suspend fun emit(value: PlayerAction) {
        when (value) {
            is PlayChannel -> {
                holder.positionMillis = 0
                holder.playerManager.playChannel(value.channel)
            }
            else -> {}
        }
    }
}
