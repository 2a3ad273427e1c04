// Stand-in for Compose's vector-icon building under the obfuscated names the decompiled code
// gives it (package h1): ImageVector.Builder (d_2), the fill type (y_2) and PathBuilder (f_2).
// Nothing is drawn, so a path only records its points; the icon is known by its name.
package h1

import androidx.compose.ui.graphics.vector.ImageVector

class d_2(@JvmField val name: String) {
    /** build(). */
    fun b(): ImageVector = ImageVector(name)

    companion object {
        /** addPath with its defaults: nothing is drawn, so the path is not kept. */
        @JvmStatic fun a(builder: d_2, path: List<FloatArray>, fill: Any?): d_2 = builder
    }
}

object y_2 { @JvmField val a: Int = 0 }

class f_2(defaults: Int) {
    /** The path's points (moveTo / lineTo), in order. */
    @JvmField val e = ArrayList<FloatArray>()
    fun i(x: Float, y: Float): f_2 { e.add(floatArrayOf(x, y)); return this }
    fun g(x: Float, y: Float): f_2 { e.add(floatArrayOf(x, y)); return this }
    /** close(). */
    fun b(): f_2 = this
}

/** ImageVector. */
typealias e_2 = ImageVector
