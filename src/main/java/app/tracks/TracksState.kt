package app.tracks

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

/**
 * The tracks tab's state: the library's tracks, the list's sort order and the tracks in it, the
 * add-music tip, and the selection of edit mode.
 */
data class TracksState(
    /** The library's tracks, as the media database gives them. */
    @JvmField val tracks: Result<List<TrackItem>, Throwable> = ResultIdle.idle(),
    /** The list's sort order; null until the stored one is read. */
    @JvmField val sortOrder: AlbumSortOrder? = null,
    /** tracks in sortOrder. */
    @JvmField val sortedTracks: Result<List<TrackItem>, Throwable> = ResultIdle.idle(),
    /** The sort order was just changed: the next build of the list scrolls it back to its top. */
    @JvmField val isChangingSortOrder: Boolean = false,
    /** Whether the tip on adding music may show (it was not dismissed). */
    @JvmField val showAddMusicTip: Boolean = false,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<Long> = emptySet(),
) : MavericksState {

    /** The library's tracks (empty until loaded). */
    @JvmField
    val trackList: Lazy<List<TrackItem>> = lazy(SortedTracksResultProvider(this) as () -> List<TrackItem>)

    private val sortedTrackList: Lazy<List<TrackItem>> = lazy(SortedTracksProvider(this) as () -> List<TrackItem>)

    @JvmField
    val trackCount: Lazy<Int> = lazy { trackList.value.size }

    /** The selected tracks, in the list's order. */
    @JvmField
    val visibleTracks: Lazy<List<TrackItem>> = lazy { getSortedTracks().filter { it.id in selectedItemIds } }

    /** The list's tracks (empty until sorted). */
    fun getSortedTracks(): List<TrackItem> = sortedTrackList.value
}
