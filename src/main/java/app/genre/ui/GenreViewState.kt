package app.genre.ui

import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.SortOrders
import app.mediadatabase.TrackItem
import com.airbnb.mvrx.MavericksState

/**
 * The genre screen's list state (GenreControllerBuilder's rows): the genre's tracks in [sortOrder],
 * the edit mode's selection (track ids) and whether the consent prompt holds the rows back.
 */
data class GenreViewState(
    @JvmField val tracks: List<TrackItem> = emptyList(),
    @JvmField val sortOrder: AlbumSortOrder = SortOrders.defaultOrder,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedIds: Set<Long> = emptySet(),
    @JvmField val showConsent: Boolean = false,
) : MavericksState
