/*
 * Holds no state beyond variant. The four companion instances all use arity 1 and differ only in
 * variant, and any value above 2 takes the else branch.
 */
package app.ui.remote

import kotlin.jvm.internal.Lambda

/**
 * Returns the value unchanged (variants 0 and 1) or negated (variants 2 and 3).
 */
class IntValueMapper(arity: Int, @JvmField val variant: Int) : Lambda<Int>(arity), (Int) -> Int {

    override fun invoke(value: Int): Int =
        when (variant) {
            0 -> value
            1 -> value
            // For example, 5 becomes -5, and Int.MIN_VALUE overflows on negation and comes back
            // unchanged.
            2 -> -value
            else -> -value
        }

    companion object {
        @JvmField
        val identity = IntValueMapper(1, 0)

        @JvmField
        val identityAbs = IntValueMapper(1, 1)

        @JvmField
        val negate = IntValueMapper(1, 2)

        @JvmField
        val negateAbs = IntValueMapper(1, 3)
    }
}
