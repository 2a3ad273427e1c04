/*
 * Function that returns the Float fixed at construction on every call.
 */
package app.ui.playlist

class FloatProvider(val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
