// Stand-in for Compose's animation API (animateFloatAsState, tween, repeatable, spring, Transition.animateValue, TwoWayConverter) under the names ComposeHelpers gives them: animations sit at their target at once.
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** An animation spec: kept only. */
class AnimationSpec(val kind: String)

typealias AnimationSpecRef = AnimationSpec
typealias TransitionRef = androidx.compose.animation.core.Transition<*>
typealias AnimatedValue = State<Any?>

/** TwoWayConverter: to and from the animation vector. */
class VectorConverter(val toVector: Any?, val fromVector: Any?)

object Easings { @JvmField val LINEAR: Any = "Linear" }

object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, defaults: Int, easing: Any?): AnimationSpec = AnimationSpec("tween")
    @JvmStatic fun repeatable(spec: AnimationSpec, iterations: Int, defaults: Int): AnimationSpec = AnimationSpec("repeatable")
    @JvmStatic fun spring(defaults: Int, visibilityThreshold: Any?): AnimationSpec = AnimationSpec("spring")

    /** Transition.animateValue: the target value. */
    @JvmStatic
    fun animateValue(
        transition: TransitionRef, initial: Any?, target: Any?, converter: VectorConverter, spec: AnimationSpecRef, label: String,
        composer: Composer, changed: Int
    ): AnimatedValue = remember { mutableStateOf<Any?>(target) }.apply { value = target }
}

object FloatAnimations {
    /** animateFloatAsState: the target value. */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec, label: String, composer: Composer, changed: Int): State<Float> =
        remember { mutableStateOf(target) }.apply { value = target }
}
