// Stand-in for Compose's matrix product on 4x4 float arrays (library internal): a becomes a x b.
package platform

object MatrixOps {
    @JvmStatic
    fun multiply(a: FloatArray, b: FloatArray) {
        val product = FloatArray(16) { i -> (0 until 4).sumOf { k -> (a[i / 4 * 4 + k] * b[k * 4 + i % 4]).toDouble() }.toFloat() }
        product.copyInto(a)
    }
}
