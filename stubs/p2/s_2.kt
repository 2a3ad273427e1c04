// Stand-in for Compose UI's popup layout under its obfuscated name (p2.s_2; library internal): a
// view shown through the window manager (z); c() disposes its composition.
package p2

import android.content.Context
import android.view.View
import android.view.WindowManager

open class s_2(context: Context) : View(context) {
    @JvmField val z: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun c() {}

    /** Whether the popup's position can be worked out; nothing is measured, so never. */
    fun getCanCalculatePosition(): Boolean = false
}
