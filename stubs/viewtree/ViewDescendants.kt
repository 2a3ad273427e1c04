// Stand-in for core-ktx's View.allViews sequence block (library internal): the view, then its descendants depth-first.
package viewtree

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation

fun ViewDescendants(view: View, completion: Continuation<*>?, kind: Int): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            yieldAll(iterator(ViewDescendants(view.getChildAt(i), null, 0)))
        }
    }
}
