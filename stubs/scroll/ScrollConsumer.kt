// Stand-in for Compose's ScrollScope (library internal): nothing scrolls, so nothing is consumed.
package scroll

open class ScrollConsumer {
    open fun consume(delta: Float): Float = 0f
}
