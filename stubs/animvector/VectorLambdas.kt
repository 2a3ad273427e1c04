// Stand-in for Compose's colour-to-vector conversion lambda under the name ComposeHelpers gives it: the stand-in animates nothing, so the colour is handed on.
package animvector

object VectorLambdas { @JvmField val COLOR_TO_VECTOR: (Any?) -> Any? = { it } }
