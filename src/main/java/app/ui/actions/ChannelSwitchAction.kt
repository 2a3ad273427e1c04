package app.ui.actions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.v0_2

/**
 * Moves focus from the channel rows up to the category chips (kind 1; ChannelListContent's Up
 * from the top row): the chip of the selected category in [selectedCategory] is scrolled into
 * [categoryListState] and focused.
 */
class ChannelSwitchAction(
    val scope: CoroutineScope,
    val categories: List<*>,
    val categoryRequesters: List<*>,
    val categoryListState: LazyListState,
    val menuRequester: FocusRequester,
    val selectedCategory: v0_2<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val categoryIndex = categories.indexOf(selectedCategory.value)
        scope.launch {
            // With no chip matching the current category, focus goes to the
            // menu button instead.
            if (categoryIndex >= 0) {
                // The two icon buttons come before the category chips.
                categoryListState.scrollToItem(categoryIndex + 2)
                runCatching { (categoryRequesters[categoryIndex] as FocusRequester).requestFocus() }
            } else {
                runCatching { menuRequester.requestFocus() }
            }
        }
    }
}
