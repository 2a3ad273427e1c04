// Stand-in for Compose's AnimationScope.updateState (library internal): copies the frame's value into the state.
package animation

object FrameUpdates {
    @JvmStatic
    fun copyInto(frame: AnimationFrame, state: AnimationValueState) {
        state.current.value = frame.valueState.value
    }
}
