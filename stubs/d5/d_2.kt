// Stand-in for Compose foundation's LazyLayoutPinnableItem (d5.d_2.b: composes the item's
// content; nothing is pinned) and Modifier.alpha (d5.d_2.e: drawing is dropped), under their
// obfuscated names (library internal).
package d5

import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Any?, index: Int, pinnedItems: app.compose.h0, content: t0.b_2, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier = modifier
}
