// Stand-in for Compose's lazy-grid measured item under its obfuscated name (a0.b0_2; library
// internal): the fields DispatchLambda opcode 0 reads.
package a0

class b0_2 {
    /** The item's animation holder (a_3). */
    class Animations(@JvmField val a_3: Any?)

    @JvmField val b: Any? = null
    @JvmField val e: List<Any?> = emptyList()
    @JvmField val h: Animations = Animations(null)
    @JvmField val j: Int = 0
    @JvmField var l: Long = 0L
}
