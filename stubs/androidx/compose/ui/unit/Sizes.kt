// Stand-ins for androidx.compose.ui.unit's Constraints, IntSize, DpSize, Density and
// LayoutDirection: plain values.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

/**
 * Nothing here checks the bounds, where Compose throws on negative or crossed minimum and maximum
 * values.
 */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

data class IntSize(val width: Int, val height: Int) {
    companion object { val Zero = IntSize(0, 0) }
}

data class DpSize(val width: Dp, val height: Dp)

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    fun Dp.roundToPx(): Int = (value * density).roundToInt()
}
