// Stand-in for Compose's lazy-grid measure result under its obfuscated name (a0.a0_2; library
// internal): the fields DispatchLambda opcode 0 reads, all empty.
package a0

class a0_2 {
    /** The measured line (its item count, g). */
    class Line(@JvmField val g: Int)

    @JvmField val a: Line? = null
    @JvmField var b: Int = 0
    @JvmField var c: Boolean = false
    @JvmField var d: Int = 0
    @JvmField val e: Boolean = false
    @JvmField val f: List<Any?> = emptyList()
    @JvmField val g: Int = 0
    @JvmField val h: Int = 0
    @JvmField val j: Any? = null
}
