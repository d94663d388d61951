/*
 * Drives the search screen: typed queries pass through a debounced shared flow into six local
 * lookups (tracks, albums, artists, folders, genres and playlist names), and their results land
 * together in SearchState. The init block also starts collectors that copy permission,
 * device-track and filtered-track counts, search history and playlist changes into that same
 * state. The actions object implements the edit-mode contract on top of the state by reading and
 * toggling selectedItemIds and turning the selection into tracks. The companion factory resolves
 * dependencies through Koin from the activity and seeds the first state from the flows' current
 * values.
 */
package app.search

import app.base.BaseViewModel
import app.editmode.EditToolbarStateObserver
import app.localmedia.LocalTracksUseCase
import app.localmedia.SearchLocalAlbumsUseCase
import app.localmedia.SearchLocalArtistsUseCase
import app.localmedia.SearchLocalFoldersUseCase
import app.localmedia.SearchLocalGenresUseCase
import app.localmedia.SearchTracksUseCase
import app.mavericks.collectWhenStarted
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.permissions.PermissionStateHolder as PermissionManager
import app.playback.flows.PlayActionDispatcher as OpenTracksByActionUseCase
import app.localmedia.GetPlaylistUseCase
import app.playlist.usecases.PlaylistChangesFlowBuilderUseCase
import app.playlist.usecases.SearchPlaylistNamesUseCase
import app.preferences.AppPreferences
import app.result.Result
import app.result.ResultOk
import app.searchhistory.SearchHistoryRepository
import app.searchhistory.changesFlow
import app.searchhistory.getAll
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import editmode.EditModeState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Every change goes through setState, so the collectors, the actions object and the public setters
 * all share one SearchState. All work runs in viewModelScope and ends with the view model.
 */
class SearchViewModel(
    initialState: SearchState,
    private val permissionManager: PermissionManager,
    @JvmField val appPref: AppPreferences,
    private val allTracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    private val filteredTracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    @JvmField val searchHistoryRepository: SearchHistoryRepository,
    private val searchTracksUseCase: SearchTracksUseCase,
    private val searchLocalAlbumsUseCase: SearchLocalAlbumsUseCase,
    private val searchLocalArtistsUseCase: SearchLocalArtistsUseCase,
    private val searchLocalFoldersUseCase: SearchLocalFoldersUseCase,
    private val searchLocalGenresUseCase: SearchLocalGenresUseCase,
    private val searchPlaylistNamesUseCase: SearchPlaylistNamesUseCase,
    private val playlistChangesFlowBuilderUseCase: PlaylistChangesFlowBuilderUseCase,
    openTracksByActionUseCase: OpenTracksByActionUseCase,
    private val getPlaylistUseCase: GetPlaylistUseCase,
) : BaseViewModel<SearchState>(initialState) {

    /**
     * The last query, used to re-run the search when playlists change; while it is null the
     * playlist collector does nothing.
     */
    internal var query: String? = null

    /**
     * The selection is the set selectedItemIds of Any. It holds item ids, or genre names for
     * genres, depending on the active edit mode type.
     */
    private val actions = object : SearchActions {
        // Answers from the state as it is at the call, which is the value the permission collector
        // last copied in.
        override fun hasPermission(): Boolean = withState(this@SearchViewModel) { it.hasPermission }

        override fun onRefresh() {
            setState(AlbumIdsReducer(0) as SearchState.() -> SearchState)
        }

        // Only the selection is emptied; results and the active edit mode type stay as they are.
        override fun onClearSearch() {
            setState { copy(selectedItemIds = emptySet()) }
        }

        // Copies selectableItemIds as a whole, so a later onItemClick on any of them unselects it.
        override fun onPlayAll() {
            setState { copy(selectedItemIds = selectableItemIds) }
        }

        override suspend fun getSelectedTracks(): List<Track> {
            // One snapshot is taken so that the mode type, the selection and the result lists
            // agree, even if state changes while the playlist lookups below suspend.
            val state = withState(this@SearchViewModel) { it }
            val selectedIds = state.selectedItemIds
            // No active edit mode gives null and so an empty list. Genres match on name and the
            // other types on id. For grouped types, each selected item contributes all its tracks
            // in list order: two selected albums with 3 and 5 tracks give 8 tracks.
            val tracks = when (state.activeEditModeType) {
                null -> null
                EditModeType.Tracks -> state.tracks?.filter { selectedIds.contains(it.id) }
                EditModeType.Albums -> state.albums
                    ?.filter { selectedIds.contains(it.id) }
                    ?.flatMap { it.tracks }
                EditModeType.Artists -> state.artists
                    ?.filter { selectedIds.contains(it.id) }
                    ?.flatMap { it.tracks }
                EditModeType.Folders -> state.folders
                    ?.filter { selectedIds.contains(it.id) }
                    ?.flatMap { it.tracks }
                EditModeType.Genres -> state.genres
                    ?.filter { selectedIds.contains(it.name) }
                    ?.flatMap { it.tracks }
                // Selected playlists are loaded one after another. A playlist the use case returns
                // as null, or one with no items, contributes nothing.
                EditModeType.Playlists -> state.playlistNames
                    ?.filter { selectedIds.contains(it.id) }
                    ?.flatMap { playlistName ->
                        // Only track entries of each selected playlist are taken
                        getPlaylistUseCase(playlistName.id)?.items?.mapNotNull { it.track } ?: emptyList()
                    }
            }
            // Result lists that are still null, because no search has run or the query was
            // cleared, also end up as an empty list here.
            return tracks ?: emptyList()
        }

        // With {1, 2} selected, clicking 2 leaves {1} and clicking 3 gives {1, 2, 3}.
        override fun onItemClick(itemId: Any) {
            setState {
                copy(
                    selectedItemIds = if (selectedItemIds.contains(itemId)) {
                        selectedItemIds - itemId
                    } else {
                        selectedItemIds + itemId
                    }
                )
            }
        }

        override fun collectWhenStarted(
            lifecycleOwner: LifecycleOwner,
            listener: EditToolbarStateObserver
        ) {
            // The lambda is called with the three values while lifecycleOwner is at least started,
            // and again whenever one of them changes.
            this@SearchViewModel.collectWhenStarted(
                lifecycleOwner,
                SearchState::isEditMode,
                SearchState::selectableItemCount,
                SearchState::selectedItemCount,
            ) { isEditMode, selectableItemCount, selectedItemCount ->
                listener.update(isEditMode, selectableItemCount, selectedItemCount)
            }
        }

        override fun selectTab(tab: EditModeType, selectedIds: Any?) {
            // A null id becomes an empty selection and any other value a one-element set; for
            // example, selectTab(Albums, 7L) passes setOf(7L).
            val selection = selectedIds?.let { setOf(it) } ?: setOf()
            setState(SetSelectionReducer(tab, selection) as SearchState.() -> SearchState)
        }

        override fun enterEditMode(id: Long?) {
            throw Exception("enterEditMode not supported")
        }

        // Every SearchState emission is mapped, so a change to an unrelated field such as
        // inputQuery still emits an equal EditModeState.
        override val stateFlow: Flow<EditModeState>
            get() = this@SearchViewModel.stateFlow.map { EditModeState(it.isEditMode, it.selectableItemCount, it.selectedItemCount) }
    }

    /** The results' edit mode as the search's edit mode feature works on it. */
    val editModeViewModel: SearchActions get() = actions

    /**
     * Observes requests to search
     */
    internal val searchQueryChannel = MutableSharedFlow<SearchQueryArgs>(0, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Same shape as searchQueryChannel: no replay and one buffered slot with DROP_OLDEST. tryEmit
     * therefore always succeeds and keeps only the newest pending signal, and a signal sent while
     * nothing collects is lost.
     */
    private val dispatchChangeChannel = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    private val eventChannel = MutableSharedFlow<Unit>(0, 12, BufferOverflow.DROP_OLDEST)

    init {
        // A null permission value is treated as not granted.
        viewModelScope.launch {
            permissionManager.stateFlow.collect {
                setState { copy(hasPermission = (it as Boolean?) ?: false) }
            }
        }
        viewModelScope.launch {
            // A failed result counts as an empty library, so an error sets noTracksOnDevice to
            // true.
            allTracksFlow.collectLatest {
                val tracks = (it as? ResultOk)?.value ?: listOf()
                setState { copy(noTracksOnDevice = tracks.isEmpty()) }
            }
        }
        viewModelScope.launch {
            filteredTracksFlow.collectLatest {
                // A failed result counts as zero filtered tracks.
                val tracks = (it as? ResultOk)?.value ?: listOf()
                setState { copy(totalFilteredTrackCount = tracks.size) }
            }
        }
        viewModelScope.launch {
            // Only a query that stays unchanged for 200 ms is searched: typing a, ab and abc 100
            // ms apart runs only abc. collectLatest cancels a search still running when the next
            // query arrives, so results of an older query never reach state.
            searchQueryChannel
                .debounce(200L)
                .collectLatest { param ->
                    if (param.query.isNotEmpty()) {
                        fetchSearchResult(param.query)
                    } else setState {
                        // An empty query sets every result list back to null instead of searching
                        // with an empty string.
                        copy(tracks = null, albums = null, artists = null, folders = null, genres = null, playlistNames = null)
                    }

                    // The signal goes out only after this query's state update has been requested,
                    // and only when the request asked for it.
                    if (param.dispatchChangeEvent) dispatchChangeChannel.tryEmit(Unit)
                }
        }

        // Repeats the current search whenever playlists change
        viewModelScope.launch {
            // A burst of playlist changes within 100 ms causes a single re-search.
            playlistChangesFlowBuilderUseCase
                .debounce(100L)
                .collect {
                    query?.let {
                        // The re-search goes back through searchQueryChannel without a change
                        // signal, so it gets the same debounce and cancellation as typing.
                        searchQuery(it, false)
                    }
                }
        }

        viewModelScope.launch {
            // Loads once before listening, so the history shows without waiting for a change to be
            // reported.
            loadSearchHistory()
            searchHistoryRepository.changesFlow.collect {
                loadSearchHistory()
            }
        }
    }

    /**
     * The six lookups run one after another in the caller's coroutine and are published in one
     * setState, so the screen never mixes old and new result types. If the coroutine is cancelled
     * between lookups, everything fetched so far is discarded.
     */
    private suspend fun fetchSearchResult(query: String) {
        Timber.i("fetchSearchResult")
        val tracks = searchTracksUseCase(query)
        val albums = searchLocalAlbumsUseCase(query)
        val artists = searchLocalArtistsUseCase(query)
        val folders = searchLocalFoldersUseCase(query)
        val genres = searchLocalGenresUseCase(query)
        val playlists = searchPlaylistNamesUseCase(query)
        setState {
            copy(
                tracks = tracks,
                albums = albums,
                artists = artists,
                folders = folders,
                genres = genres,
                playlistNames = playlists,
            )
        }
    }

    private suspend fun loadSearchHistory() {
        val searchHistory = searchHistoryRepository.getAll()
        setState(SearchStateFunction(0, searchHistory) as SearchState.() -> SearchState)
    }

    fun setInputFocused(value: Boolean) {
        Timber.d("setInputFocused: $value")
        setState(FlagStateReducer(value) as SearchState.() -> SearchState)
    }

    /**
     * Submits search request to the search query flow
     *
     * @param query the input query text value
     * @param dispatchChangeEvent true if a change event should be emitted once the search has run
     *
     */
    private fun searchQuery(query: String, dispatchChangeEvent: Boolean) {
        // Emitting from its own coroutine keeps the caller non-suspending. With DROP_OLDEST the
        // emit never waits, and a newer query replaces an older one still buffered.
        viewModelScope.launch {
            searchQueryChannel.emit(SearchQueryArgs(query, dispatchChangeEvent))
        }
    }

    /** The typed query: kept in state and searched once typing pauses. */
    fun setInputQuery(text: String) {
        Timber.d("setInputQuery: $text")
        // The text is put into state at once so the field reflects each keystroke, while the
        // search itself is left to enqueueSearch with a change signal requested.
        setState { copy(inputQuery = text) }
        viewModelScope.launch { enqueueSearch(this@SearchViewModel, text, true) }
    }

    /** A submitted query: saved to the search history. */
    fun submit(text: String) {
        viewModelScope.launch { submitSearch(this@SearchViewModel, text) }
    }

    fun removeHistory(query: String) {
        viewModelScope.launch { deleteSearchHistory(this@SearchViewModel, query) }
    }

    fun setActiveTab(tab: SearchTab) {
        setState { copy(activeTab = tab) }
    }

    /** What the search's edit mode asks of this view model (its edit mode view model). */
    interface SearchActions : SearchEditModeCallbacks {
        fun hasPermission(): Boolean

        fun onRefresh()

        fun onClearSearch()

        fun onPlayAll()

        /** The tracks of the items selected in the active edit mode. */
        suspend fun getSelectedTracks(): List<Track>

        /** Selects the item if unselected, else unselects it. */
        fun onItemClick(itemId: Any)

        /** Tells listener the edit toolbar's state while lifecycleOwner is started. */
        fun collectWhenStarted(lifecycleOwner: LifecycleOwner, listener: EditToolbarStateObserver)

        /** Enters the edit mode of tab's item type, with selectedIds (one id, or none) selected. */
        fun selectTab(tab: EditModeType, selectedIds: Any?)

        fun enterEditMode(id: Long?)

        // The edit mode's calls, under the names above (one for one, in the same order).
        override fun isActive(): Boolean = hasPermission()

        override fun exitEditMode() = onRefresh()

        override fun deselectAll() = onClearSearch()

        override fun selectAll() = onPlayAll()

        /**
         * Tracks that are not TrackItem are dropped from the selection here.
         */
        override suspend fun runAction(): List<TrackItem> = getSelectedTracks().filterIsInstance<TrackItem>()

        override fun toggleItem(itemId: Any) = onItemClick(itemId)

        override fun observeViewState(lifecycleOwner: LifecycleOwner, observer: EditToolbarStateObserver) =
            collectWhenStarted(lifecycleOwner, observer)

        /**
         * obj is passed through as the selection, either a single id or null for none.
         */
        override fun setEditState(editModeType: EditModeType, obj: Any?) = selectTab(editModeType, obj)

        override fun onPlaylistSelected(playlistId: Long?) = enterEditMode(playlistId)
    }

    /**
     * Also the Mavericks factory: create receives the state Mavericks built and returns a view
     * model that starts from an adjusted copy of it.
     */
    companion object : MavericksViewModelFactory<SearchViewModel, SearchState> {
        /** fetchSearchResult, in the static form its continuation (FetchSearchResultContinuation) calls. */
        @JvmStatic
        fun fetchSearchResult(viewModel: SearchViewModel, query: String?, continuation: Continuation<Unit>): Any? =
            suspend { viewModel.fetchSearchResult(query.orEmpty()) }.startCoroutineUninterceptedOrReturn(continuation)

        /** The history's reload, in the static form its continuation (RefreshSearchHistoriesContinuation) calls. */
        @JvmStatic
        fun refreshSearchHistories(viewModel: SearchViewModel, continuation: Continuation<Unit>): Any? =
            suspend { viewModel.loadSearchHistory() }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: SearchState): SearchViewModel {
            // Dependencies are lazy Koin delegates on the activity; each is resolved on first
            // read, which happens here while the view model is being built.
            val activity = viewModelContext.activity
            val permissionManager: PermissionManager by activity.inject()
            val appPref: AppPreferences by activity.inject()
            val localTracksUseCase: LocalTracksUseCase by activity.inject()
            val searchHistoryRepository: SearchHistoryRepository by activity.inject()
            val searchTracksUseCase: SearchTracksUseCase by activity.inject()
            val searchLocalAlbumsUseCase: SearchLocalAlbumsUseCase by activity.inject()
            val searchLocalArtistsUseCase: SearchLocalArtistsUseCase by activity.inject()
            val searchLocalFoldersUseCase: SearchLocalFoldersUseCase by activity.inject()
            val searchLocalGenresUseCase: SearchLocalGenresUseCase by activity.inject()
            val searchPlaylistNamesUseCase: SearchPlaylistNamesUseCase by activity.inject()
            val playlistChangesFlowBuilderUseCase: PlaylistChangesFlowBuilderUseCase by activity.inject()
            val openTracksByActionUseCase: OpenTracksByActionUseCase by activity.inject()
            val getPlaylistUseCase: GetPlaylistUseCase by activity.inject()

            val allTracksFlow = localTracksUseCase.allTracksFlow
            // The flows' current values are read up front so the first state already holds
            // permission and track figures. The collectors in init then keep those figures
            // current.
            val allTracksResult = allTracksFlow.value
            val filteredTracksFlow = localTracksUseCase.filteredTracksFlow
            val filteredTracksResult = filteredTracksFlow.value
            // A non-ok result counts as no tracks, as it does in the collectors.
            val allTracks = if (allTracksResult is ResultOk) allTracksResult.value else listOf()
            val filteredTracks = if (filteredTracksResult is ResultOk) filteredTracksResult.value else listOf()
            // A null permission value becomes false below.
            val hasPermission = permissionManager.stateFlow.value

            // isSearchHistoryEnabled is read from preferences only here and is not observed
            // afterwards.
            val newState = state.copy(
                hasPermission = hasPermission ?: false,
                noTracksOnDevice = allTracks.isEmpty(),
                totalFilteredTrackCount = filteredTracks.size,
                isSearchHistoryEnabled = !appPref.isSearchHistoryDisabled,
            )
            return SearchViewModel(
                newState,
                permissionManager,
                appPref,
                allTracksFlow,
                filteredTracksFlow,
                searchHistoryRepository,
                searchTracksUseCase,
                searchLocalAlbumsUseCase,
                searchLocalArtistsUseCase,
                searchLocalFoldersUseCase,
                searchLocalGenresUseCase,
                searchPlaylistNamesUseCase,
                playlistChangesFlowBuilderUseCase,
                openTracksByActionUseCase,
                getPlaylistUseCase,
            )
        }
    }

    /**
     * One search request; dispatchChangeEvent decides whether dispatchChangeChannel fires once it
     * has run.
     */
    data class SearchQueryArgs(val query: String, val dispatchChangeEvent: Boolean)
}
