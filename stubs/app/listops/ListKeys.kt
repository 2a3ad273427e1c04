// Stand-in for the intrinsic-size functions that Compose's flow layout hands to its measure
// (Compose foundation internal, library code): an item's width or height given the other side.
// Nothing is measured in the Compose stand-in, so an item is sized only when it is a View
// (its measured size); any other item takes no room.
package app.listops

import android.view.View

object ListKeys {
    private val WIDTH: (Any?, Int) -> Int = { item, _ -> (item as? View)?.measuredWidth ?: 0 }
    private val HEIGHT: (Any?, Int) -> Int = { item, _ -> (item as? View)?.measuredHeight ?: 0 }

    // Variants 0 to 3 lay items in rows (width along the line), 4 to 7 in columns.
    val PRIMARY_0 = WIDTH
    val SECONDARY_0 = HEIGHT
    val PRIMARY_1 = WIDTH
    val SECONDARY_1 = HEIGHT
    val PRIMARY_2 = WIDTH
    val SECONDARY_2 = HEIGHT
    val PRIMARY_3 = WIDTH
    val SECONDARY_3 = HEIGHT
    val PRIMARY_4 = HEIGHT
    val SECONDARY_4 = WIDTH
    val PRIMARY_5 = HEIGHT
    val SECONDARY_5 = WIDTH
    val PRIMARY_6 = HEIGHT
    val SECONDARY_6 = WIDTH
    val PRIMARY_7 = HEIGHT
    val SECONDARY_7 = WIDTH
}
