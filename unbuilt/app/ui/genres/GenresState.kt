package app.ui.genres

import app.mediadatabase.GenreItem
import app.mediadatabase.GenreSortOrder
import app.mediadatabase.SortOrders
import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState

data class GenresState(
    val genresResult: Result<List<GenreItem>, Throwable> = ResultIdle.idle(),
    val sortOrder: GenreSortOrder = SortOrders.GENRES_DEFAULT,
    val forcedSortCount: Int = 0,
    val sortedGenresResult: Result<List<GenreItem>, Throwable> = ResultIdle.idle(),
    val isChangingSortOrder: Boolean = false,
    val isEditMode: Boolean = false,
    val selectedItemIds: Set<String> = emptySet(),
) : MavericksState {
    /**
     * These are declared in the body, so they are left out of equals and copy. Each copy gets
     * fresh lazies that read its own sortOrder.
     */
    val criterionLazy =
        lazy {
            sortOrder.criterion
        }
    val sortLazy =
        lazy {
            sortOrder.sort
        }
    val subtitleLazy =
        lazy {
            sortOrder.criterion.subtitle
        }
}
