// Stand-in for a renamed runnable that R8 merged from library classes (androidx.core's font
// request, library internal): kind 3 hands the retrieved typeface to the callback.
package work

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat.FontRequestCallback

class TaskRunnable(private val kind: Int, private val target: Any?, private val value: Any?, private val flag: Boolean) : Runnable {
    override fun run() {
        (target as FontRequestCallback).onTypefaceRetrieved(value as Typeface)
    }
}
