// Stand-in for Compose UI's MeasureScope with its Density calls under their obfuscated names
// (p1.k0_2; library internal), as LazyItemsProvider hands them on: plain unit conversions.
package p1

interface k0_2 {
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
    fun getLayoutDirection(): l2.l_2
    fun c0(value: Long): Long
    fun f0(value: Long): Float
    fun q(value: Long): Float
    fun n(width: Int, height: Int, alignmentLines: Map<*, *>, placement: ta.c_2): j0_2
}
