// Stand-in for Compose's graphics-layer scope (d1.h0), sweep-gradient brush (d1.n0_2) and
// transform origin (d1.o0_2) under their obfuscated names: values only, nothing is drawn.
package d1

/** The graphics-layer scope: alpha (b), scaleX (c), scaleY (e) and transform origin (g). */
interface h0 {
    fun b(alpha: Float)
    fun c(scaleX: Float)
    fun e(scaleY: Float)
    fun g(transformOrigin: Long)
}

/** A sweep gradient around [center] through [colors]. */
class n0_2(@JvmField val center: Long, @JvmField val colors: List<t_2>)

/** A transform origin, its two fractions packed in one Long; [a] is the centre. */
class o0_2(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val a: Long = (0.5f.toRawBits().toLong() shl 32) or 0.5f.toRawBits().toLong()
    }
}
