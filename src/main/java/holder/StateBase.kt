package holder

/** The state of the player's work: idle, a sync started or finished, or an error (app.sync.ErrorState). */
abstract class StateBase {
    private class Named(val name: String) : StateBase() {
        override fun toString() = name
    }

    companion object {
        @JvmField val IDLE: StateBase = Named("IDLE")
        @JvmField val STARTED: StateBase = Named("STARTED")
        @JvmField val FINISHED: StateBase = Named("FINISHED")
    }
}
