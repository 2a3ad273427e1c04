// Stand-in for Brush.verticalGradient under the name ComposeHelpers gives it: the stand-in's Brush, which only keeps its colours.
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic fun vertical(defaults: Int, colors: List<d1.t_2>): Brush = Brush.verticalGradient(colors.map { Color(it.a) })
}
