// androidx.core's ViewCompat under the names ResourceHolder gives it: animate and
// requestApplyInsets hand on to it; viewMap is its table of view animators.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object ViewHelper {
    @JvmField
    val viewMap = WeakHashMap<View, ViewPropertyAnimatorCompat>()

    @JvmStatic
    fun animate(view: View): ViewPropertyAnimatorCompat = ViewCompat.animate(view).also { viewMap[view] = it }
}

object ViewInsetsHelper {
    @JvmStatic
    fun requestApplyInsets(view: View) = ViewCompat.requestApplyInsets(view)
}
