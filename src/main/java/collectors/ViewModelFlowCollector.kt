package collectors

import androidx.lifecycle.viewModelScope
import app.sync.PlayerViewModel
import app.sync.SyncCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Kind 2: while the search input holds focus, its text is reset after 10 s (SyncCoroutine 1). */
class ViewModelFlowCollector(private val kind: Int, private val viewModel: PlayerViewModel) : FlowCollector<Boolean> {
    private var reset: Job? = null

    override suspend fun emit(value: Boolean) {
        reset?.cancel()
        reset = if (value) viewModel.viewModelScope.launch(block = SyncCoroutine(1, viewModel)) else null
    }
}
