/*
 * Holds the player screen's state as flows and turns user and intent requests into playback. The
 * selected channel is enriched with its current programme, looked up again each minute. The
 * channel list is read from Room, where a non-empty filter replaces it. The search text is ranked
 * by ChannelSearch. In init, actions from intentResolver are collected: PlayChannel goes through
 * ChannelSelector and every other action is re-emitted on _events. playChannel starts playback,
 * records the selected channel and prefetches the guide for it and up to two neighbours on each
 * side.
 */
package app.sync

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.ui.ChannelSearch
import app.data.dao.ChannelQueryTask
import app.data.dao.PlaylistQueryCallable
import app.data.dao.TextNormalizer
import app.playback.PlaybackController
import app.playback.PlaybackReady
import app.playback.PlaybackState
import app.ui.playlist.panelVisible
import com.calveren.mp.data.model.PlaylistEntity
import com.calveren.mp.data.model.TvChannel
import com.calveren.mp.data.repository.ChannelRepository
import com.calveren.mp.data.repository.EpgRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import epg.EpgPrefetcher
import epg.PrefetchEvent
import epg.PrefetchTrigger
import intents.IntentResolver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import settings.PreferencesManager

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val repository: ChannelRepository,
    private val epgRepository: EpgRepository,
    private val epgPrefetcher: EpgPrefetcher,
    val playerManager: PlaybackController,
    val preferencesManager: PreferencesManager,
    savedStateHandle: androidx.lifecycle.SavedStateHandle?,
    val intentResolver: IntentResolver,
    @ApplicationContext appContext: Context
) : ViewModel() {

    /**
     * The job that restartScan replaces; setInputFocused(false) cancels it.
     */
    var scanJob: Job? = null

    /** The settings that the settings panel's switches and EPG manager write. */
    val settingsStore get() = preferencesManager

    /**
     * Starts IDLE; playState exposes it read-only, state exposes it writable.
     */
    val _playState = MutableStateFlow(PlayState.IDLE)
    val playState = _playState.asStateFlow()
    /** The play state that playbackStateReset writes (app.dispatch). */
    val state get() = _playState

    /**
     * With replay = 1, a collector that subscribes late still receives the last action. Five more
     * actions can be buffered, and when full the oldest is dropped, so emit never suspends.
     */
    val _events = MutableSharedFlow<PlayerAction>(
        replay = 1,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = _events.asSharedFlow()

    val _statusMessage = MutableStateFlow<String?>(null)
    val statusMessage = _statusMessage.asStateFlow()

    /**
     * Set by playChannel; searchResults, suggestions and backgroundImageUrl all follow it.
     */
    val _selectedChannel = kotlinx.coroutines.flow.MutableStateFlow<TvChannel?>(null)
    val selectedChannel: kotlinx.coroutines.flow.StateFlow<TvChannel?> = _selectedChannel.asStateFlow()

    // Periodic tick so that the current programme is looked up again
    private val _tickerFlow: Flow<Long> = flow {
        // The flow is cold, so each combine that uses it runs its own loop. It emits at once and
        // then every 60 s, so the first combine result does not wait a minute.
        while (true) {
            emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }

    /**
     * Combining with the ticker re-emits the same channel every minute, and transformLatest
     * cancels the previous programme lookup, so only the newest one is followed. A channel
     * selected at 0 s is looked up at 0, 60 and 120 s. The upstream stops 5 s after the last
     * subscriber leaves.
     */
    val searchResults = _selectedChannel
        .combine(_tickerFlow) { query, _ -> query }
        .transformLatest { query ->
            emitAll(
                if (query == null) flowOf(null)
                else {
                    // A channel with no tvgId is looked up by its name instead.
                    val actualTvgId = query.tvgId ?: query.name
                    epgRepository.getCurrentProgram(actualTvgId)
                        .map { program -> query.copy(currentProgram = program) }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val _queryInput = MutableStateFlow<TvChannel?>(null)

    /**
     * Waits until the input has been stable for 150 ms, and skips channels that KEY_DIFF
     * treats as unchanged.
     */
    val debouncedResults = _queryInput
        .debounce(150)
        .distinctUntilChanged(ChannelDiffer.KEY_DIFF)
        .combine(_tickerFlow) { query, _ -> query }
        .transformLatest { channel ->
            emitAll(
                if (channel == null) flowOf(null)
                else {
                    // The ticker is combined after distinctUntilChanged, so the minute ticks still
                    // re-run this lookup even though repeated channels were filtered out above.
                    val actualTvgId = channel.tvgId ?: channel.name
                    epgRepository.getCurrentProgram(actualTvgId)
                        .map { program -> channel.copy(currentProgram = program) }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _searchActive = MutableStateFlow(false)
    /**
     * Exposed as the mutable flow, so callers can write it directly; isSearchVisible reads the
     * same flow.
     */
    val searchActive: MutableStateFlow<Boolean> get() = _searchActive

    fun deactivateSearch() { _searchActive.value = false }

    private val _controlsVisible = MutableStateFlow(false)
    val controlsVisible: MutableStateFlow<Boolean> get() = _controlsVisible

    private val _inputFocused = MutableStateFlow(false)
    val inputFocused: MutableStateFlow<Boolean> get() = _inputFocused

    private val _searchText = MutableStateFlow("")
    val searchText: MutableStateFlow<String> get() = _searchText

    private val _searchMode = MutableStateFlow(false)
    val searchMode: MutableStateFlow<Boolean> get() = _searchMode

    /** The search screen's names: the typed query and whether a spoken search listens. */
    val query get() = searchText
    val listening get() = searchMode

    /**
     * The scan restarts only for non-empty text outside spoken search mode; setting the text to ""
     * leaves the scan as it is.
     */
    fun updateSearchQuery(query: String) {
        _searchText.value = query
        if (query.isNotEmpty() && !_searchMode.value) {
            restartScan()
        }
    }

    /** After a failed spoken search: leaves search mode and the input, with no text. */
    fun reset() {
        _searchMode.value = false
        _searchText.value = ""
        _inputFocused.value = false
    }

    /**
     * Restarts the scan even though the text is now empty.
     */
    fun clearSearch() {
        _searchMode.value = false
        _searchText.value = ""
        restartScan()
    }

    /**
     * Focusing hides the search and the controls and restarts the scan. Losing focus cancels the
     * scan job and leaves search mode, but it keeps the text.
     */
    fun setInputFocused(focused: Boolean) {
        _inputFocused.value = focused
        if (focused) {
            _searchActive.value = false
            _controlsVisible.value = false
            restartScan()
        } else {
            scanJob?.cancel()
            _searchMode.value = false
        }
    }

    /**
     * An empty list means no filter, so allChannels then shows the database list; a filter can
     * never make the list empty.
     */
    private val _channelFilter = MutableStateFlow<List<TvChannel>>(emptyList())

    val allChannels: StateFlow<List<TvChannel>> = run {
        val channelDao = repository.channelDao
        // Zero is the bind-argument count. The Room flow re-runs this query whenever the channels
        // table is invalidated, in position order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels ORDER BY position ASC", 0)
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(channelDao.db, false, arrayOf("channels"), ChannelQueryTask(channelDao, query, 0) as Callable<List<TvChannel>>)
    }
        .combine(_channelFilter) { channels, filter ->
            if (filter.isEmpty()) channels else filter
        }
        .distinctUntilChanged(ChannelDiffer.CONTENT_DIFF)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Every channel except the selected one (compared by id), or an empty list while none is
     * selected. It is re-filtered whenever allChannels changes.
     */
    val suggestions: StateFlow<List<TvChannel>> = _selectedChannel
        .transformLatest { query ->
            emitAll(
                if (query == null) flowOf(emptyList())
                else allChannels
                    .map { channels -> channels.filter { it.id != query.id } }
                    .distinctUntilChanged(ChannelDiffer.ID_DIFF)
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The channels that ChannelSearch ranks for the text, typed or spoken, run on
     * Dispatchers.Default; blank text gives an empty list without reading channels. Eagerly, as
     * resolveChannelByName reads its value while no screen shows the results.
     */
    val filteredSearch: StateFlow<List<TvChannel>> = _searchText
        .debounce(200)
        .transformLatest { query ->
            emitAll(
                if (query.isBlank()) flowOf(emptyList())
                else allChannels.map { channels ->
                    ChannelSearch.rank(channels, query)
                }.flowOn(Dispatchers.Default)
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The search screen's name for filteredSearch. */
    val results: StateFlow<List<TvChannel>> get() = filteredSearch

    /**
     * The same query as allChannels but without the filter, and it is not shared, so each
     * collector runs its own query.
     */
    val channelsFlow: Flow<List<TvChannel>> = run {
        val channelDao = repository.channelDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels ORDER BY position ASC", 0)
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(channelDao.db, false, arrayOf("channels"), ChannelQueryTask(channelDao, query, 0) as Callable<List<TvChannel>>)
    }

    /**
     * Newest playlists first; SQLite ignores the newlines and spaces in the query text.
     */
    val playlists = run {
        val playlistDao = repository.playlistDao
        val query = RoomSQLiteQuery.acquire("\n        SELECT * FROM playlists\n        ORDER BY addedDate DESC\n    ", 0)
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.createFlow(playlistDao.db, false, arrayOf("playlists"), PlaylistQueryCallable(playlistDao, query, 0) as Callable<List<PlaylistEntity>>)
    }

    // --- Preferences Flows ---
    val autoplayEnabled = preferencesManager.autoplayEnabled

    // Playback
    val playerState = playerManager.playerState
    val playerPosition = playerManager.position
    val playerError = playerManager.error

    val subtitlesEnabled = preferencesManager.subtitlesEnabled
    val audioTrack = preferencesManager.audioTrack
    val muted = preferencesManager.muted
    val volume = preferencesManager.volume

    // --- Dynamic Effective Volume ---
    val effectiveVolume: Flow<Float> = combine(
        volume,
        repository.playlistDao.getActivePlaylists().map { it.isNotEmpty() }
    ) { baseVol, hasActivePlaylist ->
        if (hasActivePlaylist) baseVol else 0.0f
    }

    /**
     * Work that playerManager starts in this scope is cancelled when the view model is cleared.
     */
    init {
        playerManager.scope = viewModelScope

        viewModelScope.launch {
            // The collection lasts for the view model's lifetime. ChannelSelector runs in this
            // collecting coroutine's scope.
            intentResolver.actionsFlow.collect { action ->
                // A channel that an intent asks for is chosen as in the channel list (ChannelSelector emits its PlayChannel).
                if (action is PlayChannel) return@collect ChannelSelector(this@PlayerViewModel, action.channel).invoke(this)
                // Does not suspend, because the buffer drops its oldest action when full.
                _events.emit(action)
            }
        }
    }

    /**
     * The selected channel changes only after playerManager.playChannel returns, so the guide
     * lookups follow the new channel after playback has started.
     */
    fun playChannel(channel: TvChannel) {
        viewModelScope.launch {
            playerManager.playChannel(channel)
            _selectedChannel.value = channel

            // Prefetch EPG for playing and neighbors
            val allList = allChannels.value
            // Relies on allChannels being collected eagerly. A channel not in the list (index -1)
            // gets no neighbours, and only the channel itself is prefetched.
            val index = allList.indexOfFirst { it.id == channel.id }
            val neighbors = mutableListOf<String>()
            if (index != -1) {
                // Takes up to two channels on each side, clipped to the list. At index 0 of ten
                // channels, i runs from -2 to 2 and only 0, 1 and 2 are kept. The channel's own
                // key is included too.
                for (i in (index - 2)..(index + 2)) {
                    if (i in allList.indices) {
                        val ch = allList[i]
                        neighbors.add(ch.tvgId ?: ch.name)
                    }
                }
            }

            // Neighbours are matched by key, so the list also repeats the channel itself and
            // includes any other channel that shares a neighbour's tvgId or name.
            epgPrefetcher.prefetch(
                trigger = PrefetchTrigger(PrefetchEvent.CHANNEL_CHANGE, listOf(channel) + allList.filter { neighbors.contains(it.tvgId ?: it.name) })
            )
        }
    }

    /**
     * Cancels the previous scan job before storing the new one, so only one job is tracked at a
     * time.
     */
    fun restartScan() {
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
        }
    }

    suspend fun resolveChannelByName(name: String) {
        // Waits longer than filteredSearch's 200 ms debounce, so text written to searchText just
        // before has passed it.
        delay(400)
        val results = filteredSearch.value
        if (results.isEmpty()) {
            restartScan()
            return
        }
        val top = results.firstOrNull()
        val isExactMatch = top?.let {
            TextNormalizer.normalize(it.name) == TextNormalizer.normalize(name)
        } ?: false
        // Selects automatically when there is exactly one result, or when the top result's
        // normalized name equals the spoken name. With results [A, B] and A matching, A plays;
        // with no match, the scan restarts.
        val shouldAutoSelect = top != null && ( results.size == 1 || isExactMatch)
        if (shouldAutoSelect) {
            // top is non-null here because shouldAutoSelect requires it.
            playChannel(top!!)
            // Waits 1.2 s before dropping focus and clearing the text. The blank text then empties
            // filteredSearch after its debounce.
            delay(1200)
            _inputFocused.value = false
            _searchText.value = ""
        } else {
            restartScan()
        }
    }

    /** What the sync dialog shows; null when no sync runs or has finished unseen. */
    val syncState = MutableStateFlow<SyncState?>(null)

    /**
     * Closes the sync dialog by returning its state to null.
     */
    fun clearSyncState() { syncState.value = null }

    /** Imports the guide from one EPG URL. */
    suspend fun refreshSource(url: String) = repository.importEpgForChannels(listOf(url))

    // The player screen's names for the flows above.
    val currentChannel: StateFlow<TvChannel?> get() = selectedChannel
    /**
     * This is searchResults: the selected channel with its current programme filled in.
     */
    val selectedChannelWithEpg: StateFlow<TvChannel?> get() = searchResults
    /**
     * Null while no channel is selected, or when the lookup gives no programme.
     */
    val currentProgram = searchResults.map { it?.currentProgram }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val playbackState: StateFlow<PlaybackState> get() = playerManager.playbackState
    val isChannelListVisible: StateFlow<Boolean> get() = panelVisible
    val isSearchVisible: StateFlow<Boolean> get() = searchActive
    /**
     * Not shared, so each collector maps allChannels itself.
     */
    val favoriteChannels: Flow<List<TvChannel>> = allChannels.map { list -> list.filter { it.isFavorite } }
    /**
     * A lastWatched of 0 or less means never watched; those channels are left out, and the rest
     * are listed most recent first.
     */
    val recentChannels: Flow<List<TvChannel>> = allChannels.map { list -> list.filter { it.lastWatched > 0 }.sortedByDescending { it.lastWatched } }
    /**
     * Null while no channel is selected.
     */
    val backgroundImageUrl: Flow<String?> = selectedChannel.map { it?.logo }

    /** PlayerView's resize mode (AspectRatioFrameLayout.RESIZE_MODE_FIT). */
    val resizeMode = MutableStateFlow(0)

    /**
     * Only hideGuide writes this flow here, always to false.
     */
    private val _isGuideVisible = MutableStateFlow(false)
    val isGuideVisible = _isGuideVisible.asStateFlow()
    fun hideGuide() { _isGuideVisible.value = false }

    private val _isVideoReady = MutableStateFlow(false)
    val isVideoReady = _isVideoReady.asStateFlow()
    /**
     * True only for PlaybackReady; any other state sets it back to false.
     */
    fun onPlaybackStateChanged(state: PlaybackState) { _isVideoReady.value = state == PlaybackReady }

    /** Closes the guide, the search and the channel panel. */
    fun closeOverlays() {
        hideGuide()
        deactivateSearch()
        // panelVisible is shared state from app.ui.playlist, not a flow that this view model owns.
        panelVisible.value = false
    }

    override fun onCleared() {
    }
}
