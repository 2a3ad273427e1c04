// Stand-in for Compose's graphics-layer modifier values under its obfuscated name (d1.l0_2;
// library internal): the values DispatchLambda opcode 6 copies.
package d1

class l0_2(
    @JvmField val A: Float, @JvmField val B: Float, @JvmField val C: Float, @JvmField val D: Float,
    @JvmField val E: Float, @JvmField val F: Long, @JvmField val G: Any?, @JvmField val H: Boolean,
    @JvmField val I: Long, @JvmField val J: Long,
)
