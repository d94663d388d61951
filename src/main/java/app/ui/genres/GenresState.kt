/*
 * Holds the genres screen state, with derived values computed lazily from the sorted result. Each
 * copy is a new instance, so it gets fresh lazies.
 */
package app.ui.genres

import app.mediadatabase.GenreItem
import app.mediadatabase.GenreSortOrder
import app.mediadatabase.SortOrders
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

data class GenresState(
    val genresResult: Result<List<GenreItem>, Throwable> = ResultIdle.idle(),
    @JvmField val sortOrder: GenreSortOrder = SortOrders.GENRES_DEFAULT,
    val forcedSortCount: Int = 0,
    @JvmField val sortedGenresResult: Result<List<GenreItem>, Throwable> = ResultIdle.idle(),
    @JvmField val isChangingSortOrder: Boolean = false,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val selectedItemIds: Set<String> = emptySet(),
) : MavericksState {
    /**
     * Falls back to an empty list while the sorted result has no value, so the derived values
     * below never see null.
     */
    @JvmField val criterionLazy =
        lazy {
            sortedGenresResult.value ?: emptyList()
        }
    @JvmField val sortLazy =
        lazy {
            criterionLazy.value.size
        }
    @JvmField val selectedGenresLazy =
        lazy {
            // Keeps the sorted order, and selected IDs that are missing from the list are ignored.
            criterionLazy.value.filter { it.id in selectedItemIds }
        }
}
