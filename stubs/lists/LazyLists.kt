// Stand-in for LazyColumn, LazyRow and Modifier.scale under the names ComposeHelpers gives them: the stand-in's lazy lists, whose content gets the list scope; scale is drawing only.
package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = LazyColumn(modifier) { content(this) }

    @JvmStatic
    fun lazyRow(
        modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = LazyRow(modifier) { content(this) }

    @JvmStatic fun scale(modifier: Modifier, scale: Float): Modifier = modifier
}
