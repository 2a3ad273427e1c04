/*
 * Captures the arguments of one composable call so it can be run again with a composer, the call
 * being chosen by kind: the first constructor sets kind 0 and forwards to a.a_2.q, the second sets
 * kind 1 and forwards to d5.d_2.b, each with J(flags or 1).
 */
package app.compose

import kotlin.jvm.internal.Lambda

class ParamLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    constructor(
        content: z_2,
        item: Any?,
        index: Int,
        extra: Any?,
        flags: Int
    ) : super(2) {
        kind = 0
        value = content
        this.item = item
        this.index = index
        this.extra = extra
        this.flags = flags
    }

    constructor(
        item: Any?,
        index: Int,
        owner: h0,
        content: t0.b_2,
        flags: Int
    ) : super(2) {
        kind = 1
        this.item = item
        this.index = index
        // value and extra change roles by kind: here they hold owner and content, while in kind 0
        // they hold the z_2 content and a pass-through value.
        value = owner
        extra = content
        this.flags = flags
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val content = value as z_2
                val changed = l0.p_2.J(flags or 1)
                a.a_2.q(content, item, index, extra, composer, changed)
                return Unit
            }

            else -> {
                val composer = arg1 as l0.o_2
                (arg2 as Number).toInt()
                val owner = value as h0
                val content = extra as t0.b_2
                val changed = l0.p_2.J(flags or 1)
                d5.d_2.b(item, index, owner, content, composer, changed)
                return Unit
            }
        }
    }

    val kind: Int
    val value: Any?
    val item: Any?
    val index: Int
    val extra: Any?
    val flags: Int
}
