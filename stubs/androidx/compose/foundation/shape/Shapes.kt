// Stand-in for androidx.compose.foundation.shape: shapes are drawing, kept as values only.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val radius: Dp) : Shape
object CircleShape : Shape
