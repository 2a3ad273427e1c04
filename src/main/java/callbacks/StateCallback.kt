package callbacks

import l0.v0_2

/** Opens what a Boolean state shows (kind 12: the EPG URL dialog; kind 11: the M3U URL dialog). */
class StateCallback(val state: v0_2<*>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as v0_2<Any?>).value = true
    }
}
