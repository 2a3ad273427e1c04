// Stand-in for Compose's copy of an android.graphics.Matrix into its 4x4 float array (library
// internal).
package graphics

import android.graphics.Matrix

object AndroidMatrixConversions {
    @JvmStatic
    fun copyToArray(matrix: Matrix, values: FloatArray) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        floatArrayOf(
            v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0f, v[Matrix.MPERSP_0],
            v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0f, v[Matrix.MPERSP_1],
            0f, 0f, 1f, 0f,
            v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0f, v[Matrix.MPERSP_2]
        ).copyInto(values)
    }
}
