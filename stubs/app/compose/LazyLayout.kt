// Stand-ins for Compose's lazy-layout and pager internals that the Java files in app/compose name
// (library internal; no job runs through them): the key parceler, the index lookup and the pager's
// continuation types.
package app.compose

import android.os.Parcel
import android.os.Parcelable

class DefaultLazyKeyCreator : Parcelable.Creator<DefaultLazyKey> {
    override fun createFromParcel(parcel: Parcel): DefaultLazyKey = DefaultLazyKey(parcel.readInt())

    override fun newArray(size: Int): Array<DefaultLazyKey?> = arrayOfNulls(size)
}

interface IndexLookup {
    fun getIndex(obj: Any?): Int
}

class ScrollContinuation

class PageContinuation
