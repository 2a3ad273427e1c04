/*
 * Replays one composable call with arguments captured at construction, chosen by kind; every
 * branch reads and drops its integer argument and derives the changed value from the stored flags.
 * The typed constructors fix the kind at 7, 5 or 2, while the five-argument one takes any kind,
 * and kinds not matched by a branch fall through to a.a_2.r.
 */
package app.compose

import u.i1_2
import kotlin.jvm.internal.Lambda

class ComposeWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flags: Int

    /**
     * flags comes first here but last in the typed constructors, so argument order differs between
     * call sites.
     */
    constructor(flags: Int, kind: Int, first: Any?, second: Any?, third: Any?) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    constructor(first: h1.e_2, second: b1.l_2, third: Function0<Any?>, flags: Int) : super(2) {
        kind = 7
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * third is listed first; kind 5 later hands second before first to content.f.
     */
    constructor(third: t0.b_2, second: Any?, first: Any?, flags: Int) : super(2) {
        kind = 5
        this.third = third
        this.second = second
        this.first = first
        this.flags = flags
    }

    constructor(first: i1_2, second: x0.l_2, third: Function1<Any?, Any?>, flags: Int) : super(2) {
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val holder = first as x0_2
                val content = third as t0.b_2
                // Setting bit 0 before J means flags 0 becomes J(1) and flags 4 becomes J(5).
                val changed = l0.p_2.J(flags or 1)
                holder.e(second, content, composer, changed)
                return Unit
            }

            1 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                v4.r_2.f(first as g0.l_2, second as g0.k, third as t0.b_2, composer, l0.p_2.J(flags or 1))
                return Unit
            }

            2 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                o2.j_2.b(first as i1_2, second as x0.l_2, third as Function1<Any?, Any?>, composer, l0.p_2.J(flags or 1))
                return Unit
            }

            3 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                a.a_2.b(first as Function0<Any?>, second as p2.o_2, third as t0.b_2, composer, l0.p_2.J(flags or 1))
                return Unit
            }

            4 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                p2.j_2.a(first as p2.v_2, second as p2.w, third as t0.b_2, composer, l0.p_2.J(flags or 1))
                return Unit
            }

            5 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val content = third as t0.b_2
                // Unlike the other branches, bit 0 is set on J's result, not on flags before the
                // call.
                val changed = l0.p_2.J(flags) or 1
                content.f(second, first, composer, changed)
                return Unit
            }

            6 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val registry = first as u0.h_2
                val content = third as t0.b_2
                val changed = l0.p_2.J(flags or 1)
                registry.e(second, content, composer, changed)
                return Unit
            }

            7 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                // Kind 7 forwards first and second with a lambda that invokes third.
                app.ui.playlist.CircleIconButton(first as h1.e_2, second as b1.l_2) { (third as Function0<Any?>)() }
                return Unit
            }

            else -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                // Every kind above 7, and any negative kind, lands here and expects two Strings
                // and an a.b_2.
                a.a_2.r(first as String, second as String, third as a.b_2, composer, l0.p_2.J(flags or 1))
                return Unit
            }
        }
    }
}
