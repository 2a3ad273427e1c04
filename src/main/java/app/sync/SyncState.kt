package app.sync

import holder.StateBase

typealias PlayState = StateBase
typealias SyncStatus = StateBase

enum class SyncStage { SYNCING_CHANNELS, SYNCING_EPG, COUNTING_LOGOS, DONE }

/** What the sync dialog shows: the step running and the counts of the steps done. */
data class SyncState(
    val channelCount: Int = 0,
    val programCount: Int = 0,
    val isSyncing: Boolean = false,
    val phase: SyncStage = SyncStage.SYNCING_CHANNELS,
    val logoCount: Int = 0
) {
    val channelsDone get() = phase > SyncStage.SYNCING_CHANNELS
    val epgDone get() = phase > SyncStage.SYNCING_EPG
    val logosDone get() = phase == SyncStage.DONE
}

/** What the player is asked to do. */
sealed class PlayerAction

/** Clears the player's search. */
object ResetEvent : PlayerAction()
