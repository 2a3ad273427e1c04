// Stand-in for foundation's LazyColumn under the name ComposeLambda gives it: the stand-in's
// LazyColumn (its own list state; nothing scrolls).
package lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer

object ListLayout {
    @JvmStatic
    fun list(
        modifier: androidx.compose.ui.Modifier, state: app.dispatch.ListState, config: app.dispatch.ListConfig,
        contentPadding: arrangement.PaddingValues, scrollBehavior: scroll.ScrollBehavior, userScrollEnabled: Boolean,
        verticalArrangement: arrangement.VerticalArrangement, horizontalAlignment: arrangement.HorizontalAlignment,
        content: textfield.ContentSpec, composer: Composer, changed: Int, changed1: Int
    ) = LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment, content = content)
}
