/*
 * Wraps an already sorted genre list as a state reducer that stores it as the successful sorted
 * result.
 */
package app.ui.genres

import app.mediadatabase.GenreItem
import app.result.ResultOk

class GenresListUpdate(private val genres: List<GenreItem>) : (GenresState) -> GenresState {
    override fun invoke(state: GenresState): GenresState =
        state.copy(sortedGenresResult = ResultOk(genres))
}
