// Stand-ins for androidx.core's WindowInsetsControllerCompat implementations by SDK level
// (renamed) and ViewCompat's accessibility calls: the plainest forms that compile.
package viewcompat

import android.view.View
import android.view.Window

open class InsetsController(val window: Window) { open fun applyAppearance() {} }
class InsetsControllerApi20(window: Window) : InsetsController(window)
class InsetsControllerApi26(window: Window) : InsetsController(window)
class InsetsControllerApi30(window: Window) : InsetsController(window)

object ViewCompatState { @JvmField val registry = HashMap<View, Any?>() }

object ViewCompatBase {
    @JvmStatic
    fun setAccessibilityMode(view: View, mode: Int) { view.importantForAccessibility = mode }
}
