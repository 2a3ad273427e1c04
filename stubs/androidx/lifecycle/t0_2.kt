// Stands in for the renamed ViewTreeLifecycleOwner.set (androidx.lifecycle.t0_2.i): hands on to
// lifecycle's View.setViewTreeLifecycleOwner.
package androidx.lifecycle

import android.view.View

object t0_2 {
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}
