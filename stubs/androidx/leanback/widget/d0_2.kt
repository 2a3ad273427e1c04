// Stand-in for a renamed runnable that R8 merged into leanback's package: kind 0 is the search
// bar's sound (plays nothing), kind 4 reports a failed font request (androidx.core) with its status.
package androidx.leanback.widget

import androidx.core.provider.FontsContractCompat.FontRequestCallback

class d0_2(private val callback: Any?, private val status: Int, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4) (callback as FontRequestCallback).onTypefaceRequestFailed(status)
    }
}
