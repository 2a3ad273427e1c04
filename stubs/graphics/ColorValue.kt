// Stand-in for Compose's Color and its defaults under the names ComposeHelpers gives them: ColorValue is d1.t_2.
package graphics

typealias ColorValue = d1.t_2

object GraphicsDefaults {
    /** Color(argb), as d1.f0_2.b. */
    @JvmStatic fun color(argb: Long): Long = d1.f0_2.b(argb)
    /** RectangleShape: nothing is drawn, so a name only. */
    @JvmField val RECTANGLE_SHAPE: Any = "Rectangle"
}
