/*
 * Keeps the albums screen state together with a sorted copy of its album list. The factory reads
 * the current albums, the saved sort order and the list type, and sorts once to build the first
 * state. After that, init collects album updates, and an onEach re-sorts whenever albumsResult,
 * sortOrder or forcedSortCounter changes. The edit-mode methods read selection and albums from
 * that same state.
 */
package albums

import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.google.android.gms.internal.play_billing.s0_2
import com.dranovel.nomadmusix.prefs.UserCustomPref
import editable.EditableFragmentMixin
import editable.EditableItem
import app.editable.EditableState
import app.editable.EditMode
import kotlin.reflect.KProperty1
import editable.InfoViewUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import locale.AppLocaleManager
import app.mediadatabase.Album
import app.mediadatabase.TrackItem
import mediadatabase.DefaultSortOrders
import mediadatabase.SortOrder
import mediadatabase.sortAlbums
import memo.MemoizedSortAlbums
import org.koin.android.ext.android.inject
import app.result.Result
import shared.Success
import usecases.GetLocalAlbumsUseCase
import usecases.GetSortOrderUseCase
import usecases.SetSortOrderUseCase
import viewmodel.onEachWithOwner

class AlbumsViewModel(
    initialState: AlbumsState,
    private val appLocaleManager: AppLocaleManager,
    private val userCustomPref: UserCustomPref,
    private val localAlbumsFlow: Flow<Result<List<Album>, Throwable>>,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    private val memoizedSortAlbums: MemoizedSortAlbums<SortOrder, List<Album>, List<Album>>
) : BaseViewModel<AlbumsState>(initialState), EditableFragmentMixin<String, EditableItem> {

    init {
        // Each emission from the albums flow replaces the unsorted result, and the onEach below
        // then derives the sorted one from it.
        viewModelScope.launch {
            localAlbumsFlow.collect { albumsResult ->
                setState { copy(albumsResult = albumsResult) }
            }
        }

        // A locale change drops the cached sort and forces the albums to be sorted again
        viewModelScope.launch {
            // debounce(100L) folds locale events less than 100 ms apart into one, and
            // collectLatest drops an unfinished handler when a newer event arrives.
            appLocaleManager.localeChangedEvent.asSharedFlow().debounce(100L).collectLatest {
                memoizedSortAlbums.cachedResult = null
                // Albums and order stay the same on a locale change, so bumping the counter (say
                // from 0 to 1) is what makes the onEach below fire again.
                setState { copy(forcedSortCounter = forcedSortCounter + 1) }
            }
        }

        // Fires on a change to any of the three properties, and the counter's value itself is
        // ignored. The lambda sorts with the current order, and the result lands in
        // sortedAlbumsResult through AlbumsResultReducer.
        onEach(AlbumsState::albumsResult, AlbumsState::sortOrder, AlbumsState::forcedSortCounter) { albumsResult, sortOrder, _ ->
            val sortedAlbumsResult = s0_2.c(albumsResult) { albums: List<Album> -> memoizedSortAlbums(sortOrder, albums) }
            setState(AlbumsResultReducer(sortedAlbumsResult))
        }
    }

    override fun updateState(reduce: EditableState<String>.() -> EditableState<String>) {
        // Bridges the shared EditableState API to this state's EditMode. The current selected ids
        // and flag are wrapped, reduce is applied, and the result is turned back into an EditMode.
        setState(EditModeStateUpdater { mode -> EditableState<String>(mode.selectedItemIds, mode.isEditMode).reduce().let { EditMode(it.selectedItemIds, it.isEditMode) } })
    }

    override fun observeViewState(lifecycleOwner: LifecycleOwner, infoViewUpdate: InfoViewUpdater) {
        // Passes edit mode, album count and selected album count, in that order, to the info-view
        // subscriber, bound to lifecycleOwner.
        onEachWithOwner(
            lifecycleOwner,
            EditModeProperty.editMode as KProperty1<AlbumsState, Boolean>,
            AlbumCountProperty.albumCount as KProperty1<AlbumsState, Int>,
            SelectedAlbumCountProperty.selectedAlbumCount as KProperty1<AlbumsState, Int>,
            ViewStateSubscriber(infoViewUpdate, null) as suspend (Boolean, Int, Int) -> Unit
        )
    }

    override fun isEditMode(): Boolean {
        return withState(this) { it.isEditMode }
    }

    override suspend fun getEditableItems(): List<EditableItem> {
        // Only a Success sorted result yields items, so while loading or after a failure the list
        // is empty.
        return withState(this) { state -> (state.sortedAlbumsResult as? Success)?.value ?: emptyList() }
    }

    /** The tracks of the selected albums, as the edit toolbar's actions take them. */
    override suspend fun awaitSelectedItems(): List<TrackItem> =
        withState(this) { state -> state.selectedAlbumsLazy.value.flatMap { it.tracks } }

    /** Every album's id (AlbumIdsMapper), as select-all picks them. */
    @Suppress("UNCHECKED_CAST")
    override fun getAllItemIds(): Set<String> = withState(this) { AlbumIdsMapper().invoke(it) as Set<String> }

    /** Lists the albums in [order] and keeps it as the albums' order. */
    fun setSortOrder(order: SortOrder) {
        // The state changes first so the onEach in init re-sorts at once, and then the order is
        // saved under the "albums" key that the factory reads at startup.
        setState { copy(sortOrder = order) }
        setSortOrderUseCase("albums", order)
    }

    override fun getSelectedItemIds(): Set<String> {
        return withState(this) { it.selectedItemIds }
    }

    companion object Factory : MavericksViewModelFactory<AlbumsViewModel, AlbumsState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AlbumsState): AlbumsViewModel {
            val activity = viewModelContext.activity
            val appLocaleManager: AppLocaleManager by activity.inject()
            val userCustomPref: UserCustomPref by activity.inject()
            val getSortOrderUseCase: GetSortOrderUseCase by activity.inject()
            val setSortOrderUseCase: SetSortOrderUseCase by activity.inject()
            val getLocalAlbumsUseCase: GetLocalAlbumsUseCase by activity.inject()
            val localAlbumsFlow = getLocalAlbumsUseCase.repository.albums.asStateFlow()
            // A stored order wins, and when none is saved the default album order is used.
            val sortOrder = getSortOrderUseCase.prefs.getSortOrder("albums") ?: DefaultSortOrders.ALBUMS
            // Sorting depends on appLocaleManager, which is why a locale change in init clears
            // cachedResult.
            val memoizedSortAlbums = MemoizedSortAlbums<SortOrder, List<Album>, List<Album>> { order, albums ->
                sortAlbums(albums, order, appLocaleManager)
            }
            // The first state already holds sorted albums rather than waiting for the onEach in
            // init, and a non-Success result is passed through unchanged as the sorted result.
            val albumsResult = localAlbumsFlow.value
            val initialState = state.copy(
                albumsResult = albumsResult,
                sortOrder = sortOrder,
                listType = userCustomPref.albumsListType,
                sortedAlbumsResult = if (albumsResult is Success) {
                    Success(memoizedSortAlbums(sortOrder, albumsResult.value))
                } else {
                    albumsResult
                }
            )
            return AlbumsViewModel(
                initialState,
                appLocaleManager,
                userCustomPref,
                localAlbumsFlow,
                setSortOrderUseCase,
                memoizedSortAlbums
            )
        }
    }
}
