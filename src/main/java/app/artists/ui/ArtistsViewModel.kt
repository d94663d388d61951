/*
 * Keeps the artists list's state fed from three sources: the artist flow, combined with the
 * album-artists toggle, fills artistsResult; the sort order stored under KEY fills sortOrder; and
 * a watcher on those two writes the sorted list into sortedArtistsResult. The edit-mode members
 * read and write selectedItemIds and isEditMode through withState and setState. create seeds the
 * first state from the user's preferences and the stored order before any flow has emitted.
 */
package app.artists.ui

import androidx.lifecycle.LifecycleOwner
import app.collation.CollatorHolder
import app.editable.DefaultEditableViewState
import app.editable.EditToolbarUpdater
import app.editable.EditableFragmentMixin2
import app.editable.EditableState
import app.localmedia.GetSortOrderUseCase
import app.localmedia.SetSortOrderUseCase
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.Artist
import app.mediadatabase.ArtistDataSource
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.prefs.UserCustomPreferences
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import viewmodel.onEachWithLifecycle

/**
 * The artists tab's view model: the library's artists (or, with the header's toggle, its album
 * artists), sorted in the order stored under "artists" (ArtistSortFunction), the header's options
 * and multi-select of the artists.
 */
class ArtistsViewModel(
    initialState: ArtistsState,
    repository: ArtistsListSettings,
    artistsFlow: Flow<Result<List<Artist>, Throwable>>,
    getSortOrderUseCase: GetSortOrderUseCase,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    collatorHolder: CollatorHolder,
) : LocalFolderFlowBuilderUseCase(initialState, repository), EditableFragmentMixin2<Long, DefaultEditableViewState> {

    /** Sorts artists by a sort order's field, ascending (ArtistSortFunction applies the direction). */
    @JvmField
    val artistSorter = Sorter(collatorHolder)

    init {
        // Only distinct toggle values reach combine, so other state changes don't regroup the
        // artists. Flipping the toggle recombines with the last artist result, and collectLatest
        // drops a result that is superseded before it is stored.
        viewModelScope.launch {
            val albumArtists = stateFlow.map { it.showAlbumArtists }.distinctUntilChanged()
            combine(artistsFlow, albumArtists) { result, showAlbumArtists -> albumArtistsOf(result, showAlbumArtists) }
                .collectLatest { result -> setState { copy(artistsResult = result) } }
        }
        viewModelScope.launch {
            // A missing stored order (null) falls back to SortOrders.defaultOrder, so sortOrder is
            // set once the flow has emitted.
            getSortOrderUseCase.flow(KEY).collect { stored -> setState { copy(sortOrder = stored ?: SortOrders.defaultOrder) } }
        }
        // Runs when either field changes; loading or failed results and a null order leave
        // sortedArtistsResult as it was.
        onEach(ArtistsState::artistsResult, ArtistsState::sortOrder) { result, order ->
            if (result is ResultOk && order != null) {
                @Suppress("UNCHECKED_CAST")
                val sorted = ArtistSortFunction(this@ArtistsViewModel, order, !order.isDescending()).a(result.value) as List<Artist>
                // The sort ran on a snapshot, so its output is kept only if the state still holds
                // that very result instance (===) and an equal order. A newer result or order set
                // meanwhile wins, and its own run writes the list instead.
                setState { if (artistsResult === result && sortOrder == order) copy(sortedArtistsResult = ResultOk(sorted)) else this }
            }
        }
    }

    /** Keeps order as the artists' order (the list follows). */
    fun setSortOrder(order: AlbumSortOrder) = setSortOrderUseCase(KEY, order)

    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitSelectedItems(): List<TrackItem> = withState(this, DistinctTracksAction()::invoke) as List<TrackItem>

    override fun getSelectedItemIds(): Set<Long> = withState(this) { it.selectedItemIds }

    /**
     * Ids of the sorted artists, so the set is empty while loading or after an error.
     */
    override fun getAllItemIds(): Set<Long> = withState(this) { state -> state.artists.map { it.id }.toSet() }

    override fun isEditMode(): Boolean = withState(this, SelectHeaderAction()::invoke) as Boolean

    /** The edit toolbar follows edit mode and the counts (the property references, ViewStateSubscriber). */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewState(owner: LifecycleOwner, editToolbarUpdater: EditToolbarUpdater) {
        onEachWithLifecycle(
            owner,
            EditModePropertyRef.instance as KProperty1<ArtistsState, Boolean>,
            ArtistCountPropertyRef.instance as KProperty1<ArtistsState, Int>,
            SelectedArtistCountPropertyRef.instance as KProperty1<ArtistsState, Int>,
            action = ViewStateSubscriber(editToolbarUpdater, null) as suspend (Boolean, Int, Int) -> Unit,
        )
    }

    /**
     * Wraps the current selection and edit flag in an EditableState, applies block, then copies
     * both fields back; every other field is left untouched.
     */
    override fun updateState(block: EditableState<Long>.() -> EditableState<Long>) {
        setState { block(EditableState<Long>(selectedItemIds, isEditMode)).let { copy(isEditMode = it.isEditMode, selectedItemIds = it.selectedItemIds) } }
    }

    /** Sorts a list of artists ascending by a sort order's field, names by the app locale's collator (CollatorSortFunction). */
    class Sorter(collatorHolder: CollatorHolder) {
        private val sortFunction = CollatorSortFunction(Za.g_2.e { collatorHolder })

        @Suppress("UNCHECKED_CAST")
        fun sort(order: AlbumSortOrder, artists: List<Artist>): List<Artist> = sortFunction.p(order, artists) as List<Artist>
    }

    companion object : MavericksViewModelFactory<ArtistsViewModel, ArtistsState> {
        /**
         * The one key shared by create's first read, the stored-order flow in init and
         * setSortOrder, so all three reach the same stored order.
         */
        private const val KEY = "artists"

        /** The companion, under the name ArtistSortFunction reads it by. */
        @JvmField
        val companion: Companion = this

        /** The sorted artists in the direction asked for. */
        fun applyDirection(artists: List<Artist>, ascending: Boolean): List<Artist> = if (ascending) artists else artists.reversed()

        /** The artists, or while showAlbumArtists the album artists (tracks grouped by album artist, else artist). */
        @Suppress("UNCHECKED_CAST")
        private fun albumArtistsOf(result: Result<List<Artist>, Throwable>, showAlbumArtists: Boolean): Result<List<Artist>, Throwable> {
            // Loading and error results, and any result while the toggle is off, pass through
            // unchanged.
            if (result !is ResultOk || !showAlbumArtists) return result
            // Tracks of all artists are grouped by album artist, or by artist when that is empty,
            // in first-seen order. A group takes the artistId of its first track whose artist
            // matches the name; otherwise it gets -1 - index, e.g. index 0 gives -1 and index 2
            // gives -3, so these ids are always negative.
            return ResultOk(result.value.flatMap { it.tracks }
                .groupBy { it.albumArtist.ifEmpty { it.artist } }
                .entries.mapIndexed { index, (name, tracks) -> Artist(tracks.firstOrNull { it.artist == name }?.artistId ?: -1L - index, name, tracks) })
        }

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: ArtistsState): ArtistsViewModel {
            val activity = viewModelContext.activity
            // The toggle and list type are read from preferences here, so the first state already
            // shows the user's choices.
            val preferences = activity.get<UserCustomPreferences>()
            val getSortOrderUseCase = activity.get<GetSortOrderUseCase>()
            // The two bare activity.get() calls resolve setSortOrderUseCase and collatorHolder
            // from the parameter types they fill.
            return ArtistsViewModel(
                state.copy(
                    showAlbumArtists = preferences.showAlbumArtists,
                    listType = preferences.artistsListType,
                    sortOrder = getSortOrderUseCase(KEY) ?: SortOrders.defaultOrder,
                ),
                ArtistsListSettings(preferences),
                activity.get<ArtistDataSource>().artists,
                getSortOrderUseCase,
                activity.get(),
                activity.get(),
            )
        }
    }
}
