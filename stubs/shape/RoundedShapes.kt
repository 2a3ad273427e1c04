// Stand-in for Compose's RoundedCornerShape and CircleShape under the names ComposeHelpers gives them (as d0.e_2.a: the radius only).
package shape

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): Any = d0.e_2.a(radius)
    @JvmField val CIRCLE: Any = androidx.compose.foundation.shape.CircleShape
}
