// Stand-in for Compose's AnimationScope under the name DispatchLambda gives it (library internal):
// the frame's value and velocity; cancelling ends the animation.
package animation

class AnimationFrame(initial: Any?, val converter: Converter, val velocity: Any?) {
    val valueState: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)
    var running = true

    fun cancel() { running = false }

    /** The vector converter's way back from a vector. */
    class Converter(val fromVector: (Any?) -> Any?)
}
