// Stand-in for BackHandler's DisposableEffect result (library internal): disposing removes the callback.
package app.compose

class DisposeAction(val kind: Int, val target: Any?) {
    fun dispose() {
        (target as? androidx.activity.OnBackPressedCallback)?.remove()
    }
}
