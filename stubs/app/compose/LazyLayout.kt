// Stand-ins for Compose's lazy-layout and pager internals that the Java files in app/compose name
// (library internal; no job runs through them): the key parceler, the index lookup and the pager's
// continuation types, the default lazy spec, the pinned-item registry, the list that
// ListenerDisposable's kind 0 adds to, and the pager's scroll to a page under the name PageLoadJob
// gives it (load: PageRepository.scrollToPage).
package app.compose

import android.os.Parcel
import android.os.Parcelable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DefaultLazyKeyCreator : Parcelable.Creator<DefaultLazyKey> {
    override fun createFromParcel(parcel: Parcel): DefaultLazyKey = DefaultLazyKey(parcel.readInt())

    override fun newArray(size: Int): Array<DefaultLazyKey?> = arrayOfNulls(size)
}

interface IndexLookup {
    fun getIndex(obj: Any?): Int
}

class ScrollContinuation

class PageContinuation(@JvmField val completion: Continuation<Any?>)

class LazySpec {
    companion object {
        @JvmField val DEFAULT = LazySpec()
    }
}

suspend fun PageRepository.load(page: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { scrollToPage(page, PageContinuation(it)) }
}

/** The pinned-item list that RefCountedNode registers in. */
class NodeRegistry {
    @JvmField val nodes: MutableList<Any?> = ArrayList()
}

class ComposeState {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
