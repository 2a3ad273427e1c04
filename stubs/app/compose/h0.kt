// Stand-in for Compose foundation's LazyLayoutPinnedItemList (library internal): the pinned items.
package app.compose

class h0 {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
