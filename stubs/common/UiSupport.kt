// Stand-in for Compose calls under the names ComposeHelpers gives them: StateFlow.collectAsState, BackHandler, Spacer and LazyVerticalGrid (nothing is measured: its cells are composed side by side as one row, as a wide screen shows a few results).
package common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

object UiSupport {
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = flow.collectAsState()

    /** BackHandler(enabled, onBack); bit 1 of [defaults] leaves enabled at true. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        BackHandler(enabled || (defaults and 1) != 0) { onBack() }

    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacer(modifier)

    @JvmStatic
    fun lazyGrid(
        columns: Any?, modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalArrangement: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int
    ) = LazyRow(modifier) { content(this) }
}
