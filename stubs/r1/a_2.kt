// Stand-in for Compose's AlignmentLinesOwner under its obfuscated name (r1.a_2; library
// internal): nothing is placed, so it has no lines (M() false).
package r1

class a_2 {
    /** A node coordinator and its wrapped one (x). */
    class Coordinator { @JvmField var x: Coordinator? = null }

    /** Its alignment lines: dirty flag (b) and lines by value (g). */
    class Lines { @JvmField val b: Boolean = false; @JvmField val g: Map<Any?, Int> = emptyMap() }

    fun M(): Boolean = false
    fun c(): Lines = Lines()
    fun G() {}
    fun h(): Coordinator = Coordinator()
}
