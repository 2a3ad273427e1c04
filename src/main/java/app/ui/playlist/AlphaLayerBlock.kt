/*
 * Reads alpha's current value on each call, which must be a Number, and passes it as a Float to
 * layer.b; both kind branches do the same.
 */
package app.ui.playlist

class AlphaLayerBlock(
    val alpha: l0.i2_2<*>,
    val kind: Int,
) : (d1.h0) -> Unit {
    override fun invoke(layer: d1.h0) {
        when (kind) {
            0 -> {
                val scale = (alpha.value as Number).toFloat()
                layer.b(scale)
            }

            else -> {
                val scale = (alpha.value as Number).toFloat()
                layer.b(scale)
            }
        }
    }
}
