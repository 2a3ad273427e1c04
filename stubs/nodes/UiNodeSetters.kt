// Stand-in for Compose's node factory and setters (ComposeUiNode) under the names ComposeHelpers gives them: r1.f_2's.
package nodes

object UiNodeSetters {
    @JvmField val CONSTRUCTOR = r1.f_2.b
    @JvmField val SET_MEASURE_POLICY = r1.f_2.e
    @JvmField val SET_LOCAL_MAP = r1.f_2.d
    @JvmField val SET_COMPOSITE_KEY = r1.f_2.f
}
