/*
 * Shares one two-argument function class between two singletons chosen by selector: GRID_SPANS
 * ignores both arguments and returns a0.b_2(1), and PAIR_MAPPER reads its second argument and
 * returns a two-item list.
 */
package app.dispatch

import kotlin.jvm.internal.Lambda

class PairLambda(
    arity: Int,
    @JvmField val selector: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                return a0.b_2(1)
            }
            else -> {
                val state = p2 as a0.l0_2
                return listOf(state.a.b.d(), state.a.c.d())
            }
        }
    }

    companion object {
        @JvmField
        val GRID_SPANS = PairLambda(2, 0)

        @JvmField
        val PAIR_MAPPER = PairLambda(2, 1)
    }
}
