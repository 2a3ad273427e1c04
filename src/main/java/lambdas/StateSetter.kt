package lambdas

import l0.v0_2

/** Writes a text field's new value into its state (kinds 7 and 8: the M3U form's two fields). */
class StateSetter(val state: v0_2<*>, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as v0_2<Any?>).value = value
    }
}
