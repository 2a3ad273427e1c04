// Stand-in for RoundedCornerShape(percent) of androidx.compose.foundation.shape: kept as a value.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))
