// Stand-in for Compose's draw scope (f1.d_2), its draw context and fill style (f1.g_2.a) under
// their obfuscated names: the calls compile, nothing is drawn.
package f1

/** The draw scope: centre (a0), draw context (U), size (d) and drawCircle (Q). */
interface d_2 {
    fun a0(): Long
    fun U(): DrawContext
    fun d(): Long
    fun Q(brush: Any?, radius: Float, center: Long, style: Any?)
}

/** The draw context: its size (f, set by j), canvas (d) and transform (e). */
class DrawContext(@JvmField val e: Any?) {
    private var size = 0L
    fun f(): Long = size
    fun j(value: Long) { size = value }
    fun d(): Canvas = Canvas
    /** The canvas: save (i) and restore (r). */
    object Canvas { fun i() {} fun r() {} }
}

/** Fill, the default draw style. */
object g_2 { @JvmField val a: Any = Any() }
