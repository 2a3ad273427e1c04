package app.ui.actions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.i2_2
import l0.v0_2

/**
 * A category chip's click in the channel panel: [category] becomes the selection and, when the
 * rows it shows ([channels]) are not empty, [channelListState] goes back to its first row.
 */
class CategoryClickAction(
    val category: String,
    val selection: v0_2<*>,
    val scope: CoroutineScope,
    val channelListState: LazyListState,
    val channels: i2_2<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as v0_2<Any?>).value = category
        scope.launch {
            // A new category starts at its first row.
            if ((channels.value as List<*>).isNotEmpty()) channelListState.scrollToItem(0)
        }
    }
}
