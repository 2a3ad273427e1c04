package grid

import app.home.ChannelRowContent
import app.home.IndexedItemMapper

/**
 * The lazy row of a ContentRow: one video card per item, keyed by the video id, each card handing
 * its video to [itemContent].
 */
class RowItemsContent(val items: List<*>, val itemContent: (Any?) -> Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val videos = items as List<Any?>
        (scope as z.f_2).V(
            videos.size, IndexedItemMapper(0, videos), IndexedItemMapper(1, videos),
            t0.b_2(-1372613544, ChannelRowContent(videos, itemContent), true)
        )
        return Unit
    }
}
