// Stand-in for Compose's lazy-list state internals (scroll position, item placement and the
// layout node) that app.dispatch.pageRepositoryRelease resets; no job runs through it.
package app.dispatch

class PagePosition {
    var index = 0
    var offset = 0
    var lastKey: Any? = null
    fun requestPosition(index: Int, offset: Int) { this.index = index; this.offset = offset }
}

class PagePlacement {
    var pending: Any = collection.ItemVector()
    var current: Any? = null
}

interface PageLayout { fun j() }

class PageRepository {
    val position = PagePosition()
    val placement = PagePlacement()
    var layout: PageLayout? = null
}
