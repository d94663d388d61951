package app.genre.ui

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.GenreItem
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

/**
 * The genre screen's list state (GenreControllerBuilder's rows): the genre as loaded so far
 * ([genresResult]: loading, error, or the genre, null once it has left the library), its tracks
 * in [sortOrder], the edit mode's selection (track ids) and whether the consent prompt holds the
 * rows back.
 */
data class GenreViewState(
    @JvmField val genresResult: Result<GenreItem, Throwable> = ResultIdle.idle(),
    @JvmField val tracks: List<TrackItem> = emptyList(),
    @JvmField val sortOrder: AlbumSortOrder = SortOrders.defaultOrder,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedIds: Set<Long> = emptySet(),
    @JvmField val showConsent: Boolean = false,
) : MavericksState {
    /** The genre once loaded (TrackListProvider), else null. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val genreLazy: Lazy<GenreItem?> = lazy(TrackListProvider(this) as () -> GenreItem?)

    @Suppress("UNCHECKED_CAST")
    @JvmField val trackCountLazy: Lazy<Int> = lazy(TrackCountProvider(this) as () -> Int)

    /** Only ids of tracks still in the genre count. */
    @JvmField val selectedTrackCountLazy: Lazy<Int> = lazy { tracks.count { it.id in selectedIds } }
}
