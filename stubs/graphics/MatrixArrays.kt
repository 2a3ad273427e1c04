// Stand-in for Compose's Matrix operations on its 4x4 float array (library internal; values[row *
// 4 + column], translation in 12 and 13).
package graphics

object MatrixArrays {
    @JvmStatic
    fun resetToIdentity(values: FloatArray) {
        for (i in 0 until 16) values[i] = if (i % 5 == 0) 1f else 0f
    }

    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) {
        for (column in 0 until 4) values[12 + column] += values[column] * x + values[4 + column] * y
    }
}
