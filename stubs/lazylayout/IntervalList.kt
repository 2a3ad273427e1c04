// Stand-ins for Compose's lazy-layout IntervalList (an interval's start, size and content: the app's LazyKeyType) and its default key (the app's DefaultLazyKey).
package lazylayout

import app.compose.LazyKeyType

typealias DefaultItemKey = app.compose.DefaultLazyKey

interface IntervalList {
    operator fun get(index: Int): Interval

    class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val content: LazyKeyType)
}
