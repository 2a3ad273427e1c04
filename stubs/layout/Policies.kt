// Stand-in for Compose's Box/Column/Row measure policies and arrangements under the names ComposeHelpers gives them: y.l_2, y.o_2, y.c0_2, y.h_2, y.e_2.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Arrangement.spacedBy. */
typealias SpacedBy = y.e_2

object Arrangements {
    @JvmField val TOP: Any = y.h_2.c
    @JvmField val START: Any = androidx.compose.foundation.layout.Arrangement.Start
}

object BoxPolicies {
    @JvmStatic fun box(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) = y.l_2.c(alignment, propagateMinConstraints, composer)
    /** Box(modifier) with no content. */
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = y.l_2.a(modifier, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: Composer) = y.o_2.a(arrangement, alignment, composer)
}

object RowPolicies {
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: Composer) = y.c0_2.a(arrangement, alignment, composer)
}
