package app.sync

import app.tv.async.MultiCaseSuspendLambda
import collectors.ViewModelFlowCollector
import com.calveren.mp.data.repository.PlaylistTotalCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncCoroutine(
    private val stage: Int,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any stage other than 0 to 3 runs the channel sync.
        return when (stage) {
            0 -> observeInputFocus()
            1 -> resetSearchInput()
            2 -> clearSearchQuery()
            3 -> syncEpg()
            else -> syncChannels()
        }
    }

    private suspend fun observeInputFocus() {
        // Suspends for as long as the flow keeps emitting.
        viewModel.inputFocused.collect(
            ViewModelFlowCollector(2, viewModel)
        )
    }

    private suspend fun resetSearchInput() {
        // If the coroutine is cancelled during this 10 s wait, the search state is left unchanged.
        delay(10000L)
        viewModel.inputFocused.value = false
        viewModel.searchText.value = ""
        viewModel.searchMode.value = false
    }

    private suspend fun clearSearchQuery() {
        viewModel.mutableEvents.emit(ResetEvent)
        viewModel.mutableSearchQuery.value = null
        viewModel.searchActive.value = false
    }

    private suspend fun syncEpg() {
        viewModel.mutableSelectedChannel.value = SyncState(
            isSyncing = true,
            stage = SyncStage.SYNCING_EPG
        )

        // CancellationException is an Exception, so cancellation also clears the state here. A
        // non-Int result fails the cast and lands here too.
        try {
            val total = withContext(
                Dispatchers.IO,
                MultiCaseSuspendLambda(
                    viewModel.repository,
                    null,
                    2
                )
            ) as Int
            viewModel.mutableSelectedChannel.value = SyncState(
                epgProgramCount = total,
                isSyncing = false,
                stage = SyncStage.DONE
            )
        } catch (e: Exception) {
            // A failed EPG sync clears the state and records no error, unlike syncChannels.
            viewModel.mutableSelectedChannel.value = null
        }
    }

    private suspend fun syncChannels() {
        viewModel.mutableSelectedChannel.value = SyncState(
            isSyncing = true,
            stage = SyncStage.SYNCING_CHANNELS
        )
        // A successful run moves play state from STARTED to FINISHED; a failure replaces it with
        // ErrorState.
        viewModel.mutablePlayState.value = SyncStatus.STARTED

        try {
            val progress = withContext(
                Dispatchers.IO,
                PlaylistTotalCollector(
                    viewModel.repository,
                    null
                )
            ) as Int
            // Each step copies the current value and needs it non-null; if it was cleared
            // meanwhile, the !! throw goes to the catch below.
            val channelsResult = viewModel.mutableSelectedChannel.value!!.copy(
                totalChannels = progress,
                stage = SyncStage.SYNCING_EPG
            )
            viewModel.mutableSelectedChannel.value = channelsResult

            val epg = withContext(
                Dispatchers.IO,
                MultiCaseSuspendLambda(
                    viewModel.repository,
                    null,
                    2
                )
            ) as Int
            val epgResult = viewModel.mutableSelectedChannel.value!!.copy(
                epgProgramCount = epg,
                stage = SyncStage.COUNTING_LOGOS
            )
            viewModel.mutableSelectedChannel.value = epgResult

            // Blank or null logos are not counted: logos "a", null and " " give 1.
            val logoCount = viewModel.channelList.value
                .count { !it.logo.isNullOrBlank() }
            val finalResult = viewModel.mutableSelectedChannel.value!!.copy(
                withLogo = logoCount,
                stage = SyncStage.DONE
            )
            viewModel.mutableSelectedChannel.value = finalResult
            viewModel.mutablePlayState.value = SyncStatus.FINISHED
        } catch (e: Exception) {
            viewModel.mutableSelectedChannel.value = null
            viewModel.mutablePlayState.value = ErrorState(
                e.message ?: "Sync thất bại"
            )
        }
    }
}
