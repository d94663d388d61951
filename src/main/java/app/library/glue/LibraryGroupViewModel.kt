package app.library.glue

import app.collation.CollatorHolder
import app.localmedia.GetSortOrderUseCase
import app.localmedia.SetSortOrderUseCase
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortField
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import app.result.ResultOk
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** A library group (album, artist, folder or genre) as its tab lists it. */
data class LibraryGroup(
    @JvmField val id: Long,
    @JvmField val title: String,
    /** The group's artist (albums only), empty otherwise. */
    @JvmField val artist: String,
    @JvmField val year: Int,
    @JvmField val tracks: List<TrackItem>,
)

/** The state of a library group tab: its groups, in the tab's stored sort order. */
data class LibraryGroupState(
    @JvmField val groups: Result<List<LibraryGroup>, Throwable> = ResultIdle.idle(),
    @JvmField val sortOrder: AlbumSortOrder = SortOrders.defaultOrder,
    @JvmField val sortedGroups: List<LibraryGroup> = emptyList(),
) : MavericksState

/**
 * The view model of LibraryGroupTabFragment's tabs (now the folders tab alone): the groups a tab's source gives,
 * sorted in the order stored under the tab's key (changing live with the library and the order).
 */
class LibraryGroupViewModel(
    initialState: LibraryGroupState,
    private val sortOrderKey: String,
    groupsFlow: Flow<Result<List<LibraryGroup>, Throwable>>,
    getSortOrderUseCase: GetSortOrderUseCase,
    private val setSortOrderUseCase: SetSortOrderUseCase,
    private val collatorHolder: CollatorHolder,
) : BaseViewModel<LibraryGroupState>(initialState) {

    init {
        viewModelScope.launch { groupsFlow.collectLatest { groups -> setState { copy(groups = groups) } } }
        viewModelScope.launch {
            getSortOrderUseCase.flow(sortOrderKey).collect { stored ->
                setState { copy(sortOrder = stored ?: SortOrders.defaultOrder) }
            }
        }
        onEach(LibraryGroupState::groups, LibraryGroupState::sortOrder) { groups, order ->
            if (groups is ResultOk) {
                val sorted = sort(groups.value, order)
                setState { if (this.groups === groups && sortOrder == order) copy(sortedGroups = sorted) else this }
            }
        }
    }

    private fun sort(groups: List<LibraryGroup>, order: AlbumSortOrder): List<LibraryGroup> {
        val collator = collatorHolder.getCollator()
        val byTitle = Comparator<LibraryGroup> { a, b -> collator.compare(a.title, b.title) }
        val comparator: Comparator<LibraryGroup> = when (order.field) {
            SortField.Artist -> Comparator<LibraryGroup> { a, b -> collator.compare(a.artist, b.artist) }.then(byTitle)
            SortField.Year -> compareBy<LibraryGroup> { it.year }.then(byTitle)
            SortField.NumTracks -> compareBy<LibraryGroup> { it.tracks.size }.then(byTitle)
            SortField.NumAlbums -> compareBy<LibraryGroup> { g -> g.tracks.mapTo(HashSet()) { it.albumId }.size }.then(byTitle)
            else -> byTitle
        }
        val sorted = groups.sortedWith(comparator)
        return if (order.isDescending()) sorted.reversed() else sorted
    }

    /** Stores order as the tab's sort order (the list follows). */
    fun setSortOrder(order: AlbumSortOrder) = setSortOrderUseCase(sortOrderKey, order)

    /** What a group tab lists: its sort key and the source of its groups. */
    interface Source {
        val sortOrderKey: String
        fun groups(activity: androidx.fragment.app.FragmentActivity): Flow<Result<List<LibraryGroup>, Throwable>>
    }

    companion object : MavericksViewModelFactory<LibraryGroupViewModel, LibraryGroupState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: LibraryGroupState): LibraryGroupViewModel {
            val source = (viewModelContext as com.airbnb.mvrx.FragmentViewModelContext).fragment as Source
            val activity = viewModelContext.activity
            val getSortOrderUseCase = activity.get<GetSortOrderUseCase>()
            return LibraryGroupViewModel(
                state.copy(sortOrder = getSortOrderUseCase(source.sortOrderKey) ?: SortOrders.defaultOrder),
                source.sortOrderKey,
                source.groups(activity as androidx.fragment.app.FragmentActivity),
                getSortOrderUseCase,
                activity.get(),
                activity.get(),
            )
        }
    }
}
