// Stands in for the renamed ViewTreeLifecycleOwner.set (androidx.lifecycle.t0_2.i) and
// ViewTreeViewModelStoreOwner.get (t0_2.f): hand on to lifecycle's view-tree owners.
package androidx.lifecycle

import android.view.View

object t0_2 {
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun f(view: View): h1_2? = viewTreeOwner(view)
}
