// Stand-in for Compose's ScrollScope.scrollBy (library internal): nothing scrolls, so nothing is consumed.
package scroll

open class ScrollDispatcher {
    open fun dispatch(delta: Float): Float = 0f
}
