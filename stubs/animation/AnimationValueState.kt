// Stand-in for Compose's AnimationState under the name DispatchLambda gives it (library internal): its current value.
package animation

class AnimationValueState(initial: Any?) {
    val current: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)
}
