// Stand-in for Compose foundation's LazyLayoutPinnableItem under its obfuscated name (d5.d_2.b;
// library internal): composes the item's content; nothing is pinned.
package d5

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Any?, index: Int, pinnedItems: app.compose.h0, content: t0.b_2, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
