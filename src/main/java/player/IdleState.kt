package player

import holder.StateBase

/** The idle play state (app.sync.PlayState.IDLE). */
val IdleState: StateBase = StateBase.IDLE
