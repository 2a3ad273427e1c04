// Stand-in for a renamed runnable that R8 merged from library classes (androidx.core's font
// request, library internal): kind 3 hands the retrieved typeface to the callback.
package work

import android.graphics.Typeface
import typeface.FontCallback

class TaskRunnable(private val kind: Int, private val target: Any?, private val value: Any?, private val flag: Boolean) : Runnable {
    override fun run() {
        (target as FontCallback).onTypefaceRetrieved(value as Typeface)
    }
}
