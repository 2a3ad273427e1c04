// Stand-in for Brush.verticalGradient under its obfuscated name (y7.b_2.h): the stand-in's brush of the colours.
package y7

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 { @JvmStatic fun h(defaults: Int, colors: List<d1.t_2>): Brush = Brush.verticalGradient(colors.map { Color(it.a) }) }
