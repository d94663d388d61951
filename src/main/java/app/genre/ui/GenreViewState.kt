package app.genre.ui

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

/**
 * The genre screen's list state (GenreControllerBuilder's rows): the genre's tracks in [sortOrder],
 * the edit mode's selection (track ids) and whether the consent prompt holds the rows back;
 * [tracksResult] is the genre's tracks as loaded so far (loading, error or the tracks).
 */
data class GenreViewState(
    @JvmField val tracksResult: Result<List<TrackItem>, Throwable> = ResultIdle.idle(),
    @JvmField val tracks: List<TrackItem> = emptyList(),
    @JvmField val sortOrder: AlbumSortOrder = SortOrders.defaultOrder,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedIds: Set<Long> = emptySet(),
    @JvmField val showConsent: Boolean = false,
) : MavericksState
