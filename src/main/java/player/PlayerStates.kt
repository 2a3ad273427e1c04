package player

/** The player screen's shown flags, written as its `var … by state` delegates write them. */
object PlayerStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setShown(state: l0.v0_2<*>, shown: Boolean) {
        (state as l0.v0_2<Any?>).value = shown
    }
}
