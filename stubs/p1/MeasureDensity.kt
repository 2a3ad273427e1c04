// Stand-in for the Density and layout calls of Compose UI's MeasureScope under their obfuscated
// names, as Java code implements them (LazyItemsProvider, which hands each on; library internal):
// plain unit conversions.
package p1

interface MeasureDensity {
    fun C(value: Float): Long
    fun H(value: Int): Float
    fun I(value: Float): Float
    fun O(): Float
    fun R(): Boolean
    fun T(value: Float): Float
    fun Z(value: Float): Int
    fun a(): Float
    fun j(value: Float): Long
    fun k(value: Long): Long
    fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection
    fun c0(value: Long): Long
    fun f0(value: Long): Float
    fun q(value: Long): Float
    fun n(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): j0_2
}
