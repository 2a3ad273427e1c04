// Stand-in for Compose's focus and text-range helpers (library internal): focus requests take
// effect at once; a range packs start in its high and end in its low 32 bits.
package util

import focus.FocusTarget

object Helpers {
    /** The focus-request result's ordinal + 1 (0 is granted). */
    @JvmStatic fun focusResultOf(target: FocusTarget): Int = 1

    @JvmStatic fun requestFocusOf(target: FocusTarget): Boolean = true

    @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
