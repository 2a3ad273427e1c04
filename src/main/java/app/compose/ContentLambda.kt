/*
 * Holds one t0.b_2 content and, when invoked with a composer, forwards it to one of three
 * composables or lays it out inside an emitted node, chosen by kind. The one-argument constructor
 * selects that node path, the two-argument one kind 2, and the three-argument one any kind; every
 * branch returns Unit.
 */
package app.compose

import l0.s1_2
import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    val kind: Int
    val content: t0.b_2

    /**
     * Kind 3 has no branch of its own; it reaches the else path, as does any kind other than 0, 1
     * or 2.
     */
    constructor(content: t0.b_2) : super(2) {
        kind = 3
        this.content = content
    }

    constructor(content: t0.b_2, unusedArgument: Int) : super(2) {
        kind = 2
        val size = j0.l_2.a_3
        val sizeAgain = j0.l_2.a_3
        this.content = content
    }

    constructor(content: t0.b_2, unusedArgument: Int, kind: Int) : super(2) {
        this.kind = kind
        this.content = content
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                // Kinds 0 and 1 never skip and pass the fixed flags J(7).
                r7.b_2.e(content, composer, l0.p_2.J(7))
            }

            1 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                ba.a_2.a(content, composer, l0.p_2.J(7))
            }

            2 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val size = j0.l_2.a_3
                val sizeAgain = j0.l_2.a_3
                j0.f_2.b(content, composer, l0.p_2.J(439))
            }

            else -> {
                val composer = arg1 as l0.o_2
                // Only the low two bits of the flags decide skipping; 6 gives 2 and may skip, 5
                // gives 1 and runs the body.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.z()) {
                    composer.M()
                } else {
                    composer.R(-483455358)
                    val measurePolicy = y.o_2.a(y.h_2.c, x0.a_2.v, composer)
                    composer.R(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val nodeFactory = r1.f_2.b
                    val skippableUpdate = p1.u0_2.g(x0.i_2.a)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    l0.p_2.I(measurePolicy, composer, r1.f_2.e)
                    l0.p_2.I(localMap, composer, r1.f_2.d)
                    val setCompositeKeyHash = r1.f_2.f
                    if (composer.O || composer.H() != compositeKeyHash) {
                        g0.i_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    g0.i_2.s(0, skippableUpdate, s1_2(composer), composer, 2058660585)
                    // The content gets y.p_2.a as its scope and flags 6, between node setup and
                    // the four closing calls.
                    content.invoke(y.p_2.a, composer, 6)
                    composer.r(false)
                    composer.r(true)
                    composer.r(false)
                    composer.r(false)
                }
            }
        }

        return Unit
    }
}
