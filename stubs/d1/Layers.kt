// Stand-in for Compose's graphics-layer scope (d1.h0), sweep-gradient brush (d1.n0_2) and
// transform origin (d1.o0_2) under their obfuscated names: values only, nothing is drawn.
package d1

/** The graphics-layer scope: alpha (b), scaleX (c), scaleY (e) and transform origin (g). */
interface h0 {
    fun b(alpha: Float)
    fun c(scaleX: Float)
    fun e(scaleY: Float)
    fun g(transformOrigin: Long)

    // The fields DispatchLambda opcode 6 writes (library internal): nothing keeps them.
    var e: Int get() = 0; set(value) {}
    var r: Float get() = 0f; set(value) {}
    var u: Float get() = 0f; set(value) {}
    var w: Any? get() = null; set(value) {}
    var x: Boolean get() = false; set(value) {}
    var s: Long get() = 0L; set(value) {}
    var t: Long get() = 0L; set(value) {}
}

/** A sweep gradient around [center] through [colors]. */
class n0_2(@JvmField val center: Long, @JvmField val colors: List<t_2>)

/** A transform origin, its two fractions packed in one Long; [a] is the centre. */
class o0_2(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val a: Long = (0.5f.toRawBits().toLong() shl 32) or 0.5f.toRawBits().toLong()
    }
}
