/*
 * Keeps the playlists screen state: loads playlist names from the repository, holds a sorted copy
 * of them, and tracks edit mode, selection, sort order, action button visibility and a user
 * preference. Repository change events are merged and debounced. They reload the names at once
 * while watching is on. Otherwise they only set a flag, and resumeWatching reloads once. Any
 * change to the names, the sort order or pendingSortCounter re-sorts through the memoizer, and a
 * locale change bumps that counter to force a re-sort with the new collator. The companion factory
 * injects dependencies and seeds the state from the saved sort order and preference.
 */
package playlists

import app.base.BaseViewModel
import app.collation.CollatorHolder
import app.editable.EditToolbarUpdater
import app.editable.EditableState as SelectionState
import app.viewmodel.ViewStateScheduler
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx._internal3
import kotlin.reflect.KProperty1
import playlist.PayloadReducer
import app.util.get
import app.localmedia.GetSortOrderUseCase
import app.localmedia.SetSortOrderUseCase as LocalMediaRepository
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortOrder
import app.mediadatabase.TrackItem
import app.playlist.PlaylistName
import app.playlist.usecases.PlaylistCoverUseCase
import app.playlist.usecases.PlaylistCreateUseCase
import app.playlist.usecases.PlaylistRemoveTracksUseCase
import app.playlist.usecases.PlaylistSortUseCase
import app.prefs.UserCustomPref
import app.util.KeyedMemoizer
import app.util.lastKey
import app.mediadatabase.SortOrderComparator
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class PlaylistsViewModel(
    initialState: PlaylistsState,
    @JvmField val appLocaleManager: CollatorHolder,
    private val getPlaylistNamesUseCase: PlaylistRemoveTracksUseCase,
    private val playlistChangesFlowBuilderUseCase: PlaylistCreateUseCase,
    private val getPlaylistUseCase: PlaylistSortUseCase,
    private val setSortOrderUseCase: LocalMediaRepository,
    internal val reorderUserPlaylistsUseCase: PlaylistCoverUseCase,
    private val userCustomPref: UserCustomPref
) : BaseViewModel<PlaylistsState>(initialState), PlaylistsStore {

    /**
     * Set by every debounced change event and cleared only after a reload has been launched, so a
     * change seen while paused is not lost.
     */
    private var hasPendingChanges = false
    /**
     * Starts false, so changes that arrive before the first resumeWatching call only mark pending
     * work.
     */
    private var isWatching = false

    // Sorted playlist names per sort order; cleared when the locale changes.
    private val debouncer = KeyedMemoizer<SortOrder, List<PlaylistName>, List<PlaylistName>> { sortOrder, playlistNames ->
        playlistNames.sortedWith(SortOrderComparator(appLocaleManager.collator, sortOrder))
    }

    init {
        viewModelScope.launch {
            val playlistRepository = playlistChangesFlowBuilderUseCase.repository
            // The three streams are mapped to Unit so that debounce treats them as one signal: a
            // burst of events less than 80 ms apart causes a single reload.
            merge(
                playlistRepository.observePlaylists(),
                playlistRepository.observeChanges(),
                playlistRepository.observePlaylistIds()
            )
                .map { }
                .debounce(80L)
                .collect { _ ->
                    Timber.i("Changes detected")
                    hasPendingChanges = true
                    if (isWatching) {
                        refreshPlaylistNames()
                        hasPendingChanges = false
                    }
                }
        }

        viewModelScope.launch {
            appLocaleManager.events.asSharedFlow()
                .debounce(100L)
                .collectLatest {
                    // Resetting lastKey makes the next get run after the collator changed, even
                    // when the sort order and names are the same as before.
                    debouncer.lastKey = null
                    refreshPlaylistNames()
                    // The names and sort order may not change on a locale switch, so bumping this
                    // counter is what makes the onEach block below run again.
                    setState { copy(pendingSortCounter = pendingSortCounter + 1) }
                }
        }

        // Runs when any of the three properties changes and writes the memoized sorted list back
        // into state.
        onEach(
            PlaylistsState::playlistNames,
            PlaylistsState::sortOrder,
            PlaylistsState::pendingSortCounter
        ) { _, _, _ ->
            setState { copy(sortedPlaylistNames = debouncer.get(sortOrder, playlistNames)) }
        }

        // The first load happens whether or not watching is on.
        refreshPlaylistNames()
    }

    fun pauseWatching() {
        Timber.d("stopWatch")
        isWatching = false
    }

    /**
     * Reloads only if a change arrived while paused, then clears the flag.
     */
    fun resumeWatching() {
        Timber.d("watchPlaylists")
        isWatching = true
        if (hasPendingChanges) {
            refreshPlaylistNames()
            hasPendingChanges = false
        }
    }

    override fun isEditMode(): Boolean = withState(this) { it.isEditMode }

    override fun getSelectedItemIds(): Set<String> = withState(this) { it.selectedItemIds }

    /**
     * Ids are compared as strings, and any duplicate ids collapse in the set.
     */
    override fun getAllItemIds(): Set<String> = withState(this) { state -> state.playlistNames.map { it.id.toString() }.toSet() }

    /**
     * The cast is unchecked, so the reducer built from the transform must actually return a
     * PlaylistsState.
     */
    override fun updateState(transform: SelectionState<String>.() -> SelectionState<String>) {
        @Suppress("UNCHECKED_CAST")
        setState(PayloadReducer(1, transform) as PlaylistsState.() -> PlaylistsState)
    }

    override suspend fun awaitSelectedItems(): Collection<TrackItem> = getSelectedTracks()

    /** awaitSelectedItems' body, under the name its continuation (SelectedTracksContinuation) calls. */
    suspend fun getSelectedTracks(): Collection<TrackItem> {
        // Each selected playlist is fetched, and only items whose track is a TrackItem are kept. A
        // playlist that is not found gives an empty list. The results are flattened, and
        // distinctBy keeps the first track for each id. For example, playlists [t1, t2] and [t2,
        // t3] yield t1, t2, t3.
        return withState(this) { it.selectedPlaylists }.map { playlistName ->
            getPlaylistUseCase.repository.getPlaylist(playlistName.id)?.items?.mapNotNull { it.track as? TrackItem }
                ?: emptyList()
        }
            .flatten().distinctBy { it.id }
    }

    override fun getPlaylists(): List<PlaylistName> {
        return withState(this) { it.playlistNames }
    }

    override fun observeViewState(
        lifecycleOwner: LifecycleOwner,
        editToolbarUpdater: EditToolbarUpdater
    ) {
        // The edit toolbar follows the edit flag, the user playlist count and the selected playlists.
        @OptIn(InternalMavericksApi::class)
        @Suppress("UNCHECKED_CAST")
        _internal3(
            lifecycleOwner,
            EditModeProperty.editModeProperty as KProperty1<PlaylistsState, Boolean>,
            TotalPlaylistCountProperty.totalPlaylistCountProperty as KProperty1<PlaylistsState, Int>,
            SelectedPlaylistNamesProperty.selectedPlaylistNamesProperty as KProperty1<PlaylistsState, List<PlaylistName>>,
            ViewStateScheduler,
            ViewStateCollector(editToolbarUpdater, null) as suspend (Boolean, Int, List<PlaylistName>) -> Unit
        )
    }

    fun refreshPlaylistNames() {
        Timber.d("refreshPlaylistNames")
        // The fetch runs in viewModelScope, so the caller returns at once, and playlistNames
        // changes only when the fetch completes.
        viewModelScope.launch {
            val playlists = getPlaylistNamesUseCase.repository.getPlaylistNames()
            setState { copy(playlistNames = playlists) }
        }
    }

    fun setEditMode(editMode: Boolean) {
        setState { copy(isEditMode = editMode) }
    }

    fun setSortOrder(sortOrder: SortOrder) {
        // State changes first, then the order is saved under "playlist_names", the key the factory
        // reads back on creation.
        setState { copy(sortOrder = sortOrder) }
        setSortOrderUseCase.save("playlist_names", sortOrder)
    }

    /** The action button shows while the list is scrolled up or at its end (PlaylistsScrollListener). */
    fun setFabVisibleByScroll(visible: Boolean) {
        setState { copy(fabVisibleByScroll = visible) }
    }

    fun setCustomPref(customPref: Boolean) {
        // The preference is stored before the state mirrors it, so both hold the same value.
        userCustomPref.set(customPref)
        setState { copy(customPref = customPref) }
    }

    companion object PlaylistsViewModelFactory : MavericksViewModelFactory<PlaylistsViewModel, PlaylistsState> {
        /** The factory, under the name the genres list's sort branch reads it by. */
        @JvmField
        val FACTORY = PlaylistsViewModelFactory

        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: PlaylistsState
        ): PlaylistsViewModel {
            val app = viewModelContext.activity
            // Each dependency is a lazy Koin delegate on the activity and is resolved when it is
            // first read below.
            val appLocaleManager: CollatorHolder by app.inject()
            val getPlaylistNamesUseCase: PlaylistRemoveTracksUseCase by app.inject()
            val playlistChangesFlowBuilderUseCase: PlaylistCreateUseCase by app.inject()
            val getPlaylistUseCase: PlaylistSortUseCase by app.inject()
            val getSortOrderUseCase: GetSortOrderUseCase by app.inject()
            val setSortOrderUseCase: LocalMediaRepository by app.inject()
            val reorderUserPlaylistsUseCase: PlaylistCoverUseCase by app.inject()
            // Built directly from the activity rather than injected.
            val userCustomPref = UserCustomPref(app)
            val savedSortOrder = getSortOrderUseCase.repository.getSortOrder("playlist_names")
            // With no saved order, AlbumSortOrder.DEFAULT is used.
            val initialState = state.copy(
                sortOrder = savedSortOrder ?: AlbumSortOrder.DEFAULT,
                customPref = userCustomPref.get()
            )
            return PlaylistsViewModel(
                initialState,
                appLocaleManager,
                getPlaylistNamesUseCase,
                playlistChangesFlowBuilderUseCase,
                getPlaylistUseCase,
                setSortOrderUseCase,
                reorderUserPlaylistsUseCase,
                userCustomPref
            )
        }
    }
}
