package toggles

import l0.v0_2

/** Flips a Boolean state (kind 10: shows the M3U form). */
class StateToggle(val state: v0_2<*>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as v0_2<Any?>).value = !(state.value as Boolean)
    }
}
