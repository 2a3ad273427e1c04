// Stand-in for a renamed runnable that R8 merged into leanback's package (androidx.core's font
// request, library internal): kind 4 reports a failed font request with its status.
package androidx.leanback.widget

import typeface.FontCallback

class d0_2(private val callback: Any?, private val status: Int, private val kind: Int) : Runnable {
    override fun run() {
        (callback as FontCallback).onTypefaceRequestFailed(status)
    }
}
