/*
 * Runs one view-model job chosen by stage: watching input focus, a delayed search reset, clearing
 * the query, an EPG-only sync, or a full channel, EPG and logo sync. The sync jobs do repository
 * work on Dispatchers.IO and publish progress to viewModel.syncState between steps. They reset
 * syncState to null on any exception, and the full sync also reports through _playState.
 */
package app.sync

import app.tv.async.MultiCaseSuspendLambda
import collectors.ViewModelFlowCollector
import com.calveren.mp.data.repository.PlaylistTotalCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SyncCoroutine(
    private val stage: Int,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; only stage and viewModel are kept.
     */
    constructor(stage: Int, continuation: Continuation<*>?, viewModel: PlayerViewModel) : this(stage, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Stage 4 and any unlisted value, negatives included, run the full channel sync.
        return when (stage) {
            0 -> observeInputFocus()
            1 -> resetSearchInput()
            2 -> clearSearchQuery()
            3 -> syncEpg()
            else -> syncChannels()
        }
    }

    private suspend fun observeInputFocus() {
        viewModel.inputFocused.collect(
            ViewModelFlowCollector(2, viewModel)
        )
    }

    private suspend fun resetSearchInput() {
        // Waits 10 seconds before resetting. If the coroutine is cancelled during the wait, none
        // of the three values change.
        delay(10000L)
        viewModel.inputFocused.value = false
        viewModel.searchText.value = ""
        viewModel.searchMode.value = false
    }

    private suspend fun clearSearchQuery() {
        // The reset event goes out before the query and the active flag are cleared.
        viewModel._events.emit(ResetEvent)
        viewModel._queryInput.value = null
        viewModel.searchActive.value = false
    }

    private suspend fun syncEpg() {
        viewModel.syncState.value = SyncState(
            isSyncing = true,
            phase = SyncStage.SYNCING_EPG
        )

        try {
            val total = withContext(
                Dispatchers.IO,
                MultiCaseSuspendLambda(
                    viewModel.repository,
                    null,
                    2
                )
            ) as Int
            // Builds a fresh SyncState, so any field not named here takes SyncState's default
            // rather than an earlier value.
            viewModel.syncState.value = SyncState(
                programCount = total,
                isSyncing = false,
                phase = SyncStage.DONE
            )
        } catch (e: Exception) {
            // A failed load, or a result that is not an Int and so fails the cast, leaves no sync
            // state at all.
            viewModel.syncState.value = null
        }
    }

    private suspend fun syncChannels() {
        viewModel.syncState.value = SyncState(
            isSyncing = true,
            phase = SyncStage.SYNCING_CHANNELS
        )
        viewModel._playState.value = SyncStatus.STARTED

        try {
            val progress = withContext(
                Dispatchers.IO,
                PlaylistTotalCollector(
                    viewModel.repository,
                    null
                )
            ) as Int
            // Each step copies the current state so counts from earlier steps survive. The !!
            // expects that nothing has set syncState to null in the meantime; if something has,
            // the exception lands in the catch below.
            val channelsResult = viewModel.syncState.value!!.copy(
                channelCount = progress,
                phase = SyncStage.SYNCING_EPG
            )
            viewModel.syncState.value = channelsResult

            val epg = withContext(
                Dispatchers.IO,
                MultiCaseSuspendLambda(
                    viewModel.repository,
                    null,
                    2
                )
            ) as Int
            val epgResult = viewModel.syncState.value!!.copy(
                programCount = epg,
                phase = SyncStage.COUNTING_LOGOS
            )
            viewModel.syncState.value = epgResult

            // Counts logos in the first list the flow emits; e.g. logos "a.png", " " and null give
            // 1.
            val logoCount = viewModel.channelsFlow.first()
                .count { !it.logo.isNullOrBlank() }
            val finalResult = viewModel.syncState.value!!.copy(
                logoCount = logoCount,
                isSyncing = false,
                phase = SyncStage.DONE
            )
            viewModel.syncState.value = finalResult
            viewModel._playState.value = SyncStatus.FINISHED
        } catch (e: Exception) {
            viewModel.syncState.value = null
            // Uses a fixed text when the exception has no message.
            viewModel._playState.value = ErrorState(
                e.message ?: "Sync thất bại"
            )
        }
    }
}
