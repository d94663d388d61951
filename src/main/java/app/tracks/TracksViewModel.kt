package app.tracks

import androidx.lifecycle.LifecycleOwner
import app.collation.CollatorHolder
import app.editmode.EditModeSnapshot
import app.editmode.EditToolbarStateObserver
import app.editmode.SelectionState
import app.localmedia.GetSortOrderUseCase
import app.localmedia.SetSortOrderUseCase
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.MediaDatabase
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.preferences.AppPreferences
import app.result.Result
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import kotlin.reflect.KProperty1

/**
 * The tracks tab's view model: the library's tracks sorted in the list's stored order (changing
 * with it and with the library), the add-music tip, opening the list for playback, and the
 * selection of its edit mode.
 */
class TracksViewModel(
    initialState: TracksState,
    /** Where the add-music tip is dismissed. */
    @JvmField val preferences: AppPreferences,
    tracksFlow: Flow<Result<List<TrackItem>, Throwable>>,
    getSortOrderUseCase: GetSortOrderUseCase,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    private val collatorHolder: CollatorHolder,
    private val playActionDispatcher: PlayActionDispatcher,
) : BaseViewModel<TracksState>(initialState) {

    init {
        viewModelScope.launch {
            tracksFlow.collectLatest { tracks -> setState { copy(tracks = tracks) } }
        }
        viewModelScope.launch {
            getSortOrderUseCase.flow(SORT_ORDER_KEY).collect { stored ->
                val order = stored ?: SortOrders.defaultOrder
                setState {
                    if (order == sortOrder) this else copy(sortOrder = order, isChangingSortOrder = sortOrder != null)
                }
            }
        }
        onEach(TracksState::tracks, TracksState::sortOrder) { tracks, order ->
            if (order != null && tracks is ResultOk) {
                val sorted = sort(order, tracks.value)
                setState { if (this.tracks === tracks && sortOrder == order) copy(sortedTracks = ResultOk(sorted)) else this }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun sort(order: AlbumSortOrder, tracks: List<TrackItem>): List<TrackItem> =
        SortedTracksFunction(lazyOf(collatorHolder)).invoke(order, tracks) as List<TrackItem>

    /**
     * The tab's multi-select, as its edit mode (TrackActionsDelegate, through the tracks fragment)
     * works on it: a long press selects a track, taps toggle, the toolbar acts on the selected
     * tracks in the list's order.
     */
    @JvmField
    val editModeViewModel: SelectionState<Long, EditModeSnapshot> = object : SelectionState<Long, EditModeSnapshot> {
        override fun isActive(): Boolean = currentState().isEditMode

        override fun exitEditMode() = setState { copy(isEditMode = false, selectedItemIds = emptySet()) }

        override fun selectAll() = setState { copy(selectedItemIds = getSortedTracks().map { it.id }.toSet()) }

        override fun deselectAll() = setState { copy(selectedItemIds = emptySet()) }

        override suspend fun runAction(): List<TrackItem> = awaitState().visibleTracks.value

        override fun toggleItem(itemId: Long) = setState {
            copy(selectedItemIds = if (itemId in selectedItemIds) selectedItemIds - itemId else selectedItemIds + itemId)
        }

        override fun select(itemId: Long) = setState { copy(isEditMode = true, selectedItemIds = setOf(itemId)) }

        override fun onPlaylistSelected(playlistId: Long?) {
            if (playlistId != null) select(playlistId)
        }

        /** The edit toolbar follows the flag and the counts (EditToolbarStateCollector) while owner is started. */
        @Suppress("UNCHECKED_CAST")
        override fun observeViewState(lifecycleOwner: LifecycleOwner, observer: EditToolbarStateObserver) {
            this@TracksViewModel.observeViewState(
                lifecycleOwner,
                IsEditModeProperty.instance as KProperty1<TracksState, Boolean>,
                TrackCountProperty.instance as KProperty1<TracksState, Int>,
                SelectedTrackCountProperty.instance as KProperty1<TracksState, Int>,
                EditToolbarStateCollector(observer, null) as suspend (Boolean, Int, Int) -> Unit,
            )
        }

        override val stateFlow: Flow<EditModeSnapshot>
            get() = this@TracksViewModel.stateFlow.map { EditModeSnapshot(it.isEditMode, it.trackCount.value, it.visibleTracks.value.size) }
    }

    /** Runs action with the current state. */
    fun launch(action: (TracksState) -> Unit) = withState(this, action)

    /** The current state. */
    fun currentState(): TracksState = withState(this) { it }

    /** Stores order as the list's sort order (the list follows). */
    fun setSortOrder(order: AlbumSortOrder) = setSortOrderUseCase(SORT_ORDER_KEY, order)

    /** Opens tracks for playback the way type says, from trackId when one is given. */
    fun openTracks(type: TrackListRepository, tracks: List<TrackItem>, trackId: Long?) {
        playActionDispatcher.handleOpenAction(type, tracks, trackId)
    }

    companion object : MavericksViewModelFactory<TracksViewModel, TracksState> {
        /** The key the list's sort order is stored under. */
        const val SORT_ORDER_KEY = "tracks"

        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: TracksState): TracksViewModel {
            val activity = viewModelContext.activity
            val preferences = activity.get<AppPreferences>()
            val getSortOrderUseCase = activity.get<GetSortOrderUseCase>()
            val collatorHolder = activity.get<CollatorHolder>()
            val tracksFlow = app.localmedia.LocalTracksUseCase(activity.get<MediaDatabase>(), activity.get()).filteredTracksFlow
            val order = getSortOrderUseCase(SORT_ORDER_KEY) ?: SortOrders.defaultOrder
            val tracks = tracksFlow.value
            val initial = state.copy(
                tracks = tracks,
                sortOrder = order,
                sortedTracks = if (tracks is ResultOk) ResultOk(SortedTracksFunction(lazyOf(collatorHolder)).invoke(order, tracks.value) as List<TrackItem>) else tracks,
                showAddMusicTip = preferences.isAddMusicTipShown,
            )
            return TracksViewModel(
                initial,
                preferences,
                tracksFlow,
                getSortOrderUseCase,
                activity.get(),
                collatorHolder,
                activity.get(),
            )
        }
    }
}
