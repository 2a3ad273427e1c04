// Stand-in for Compose's layout measure policies (Box, Column, Row; obfuscated y.l_2, y.o_2,
// y.c0_2) and arrangements: a policy only names the kind of node it lays out.
package y

import androidx.compose.runtime.Composer
import p1.i0_2

object l_2 {
    @JvmStatic fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): i0_2 = i0_2("Box")
    /** Box(modifier) with no content. */
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) { composer.node("Box", modifier) }
    /** Places one Box child at its alignment: nothing is placed. */
    @JvmStatic
    fun b(scope: p1.o0_2, placeable: p1.p0_2, measurable: p1.h0, direction: androidx.compose.ui.unit.LayoutDirection, width: Int, height: Int, alignment: Any?) {}
}
object o_2 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer): i0_2 = i0_2("Column") }
object c0_2 { @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer): i0_2 = i0_2("Row") }

/** Arrangement.spacedBy. */
class e_2(@JvmField val space: Float)

/** The row scope's weight modifier. */
object d0_2 {
    @JvmStatic fun a(): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    /** RowScopeInstance. */
    @JvmField val a: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScope.a
}
