// Stand-in for Compose's Offset.Zero (c1.c_2.d) and Size's width and height (c1.f_2.d, c1.f_2.b)
// under their obfuscated names: two floats packed in one Long.
package c1

/** An Offset boxed (a_3, its packed value); Offset.Zero is d. */
class c_2(@JvmField val a_3: Long) {
    companion object { @JvmField val d: Long = 0L }
}

object f_2 {
    /** A Size's packed value. */
    @JvmField val a: Long = 0L
    @JvmStatic fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun b(size: Long): Float = Float.fromBits(size.toInt())
}
