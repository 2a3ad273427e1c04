// Stand-in for androidx.compose.ui.layout's measure interfaces and Modifier.layout: nothing is
// measured, so the layout modifier only keeps its block.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

interface MeasureResult { val width: Int; val height: Int }

abstract class Placeable(val width: Int, val height: Int) {
    abstract fun place(x: Int, y: Int)
}

interface Measurable {
    fun measure(constraints: Constraints): Placeable
    /** measure with the constraints packed in a Long, under the decompiled code's name. */
    fun A(constraints: Long): Placeable = measure(Constraints())
}

class PlacementScope

interface MeasureScope {
    val isLookingAhead: Boolean
    val layoutDirection: androidx.compose.ui.unit.LayoutDirection get() = androidx.compose.ui.unit.LayoutDirection.Ltr
    fun layout(width: Int, height: Int, placementBlock: PlacementScope.() -> Unit): MeasureResult
}

class LayoutModifier(val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult) : Modifier.Element

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = then(LayoutModifier(measure))
