// Stand-in for the material-icons holder class under its obfuscated name (e8.l1_2): the cached
// "Filled.Close" vector that DialogTextsContent builds once.
package e8

import androidx.compose.ui.graphics.vector.ImageVector

object l1_2 {
    @JvmField var a_3: ImageVector? = null

    /** Float.coerceIn that R8 merged into the same class. */
    @JvmStatic fun u(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** A composable that ScreenLambda selector 1 restarts (library internal): shows nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(transform: b9.c_2, value: b0.x_2, state: p1.x0_2, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
