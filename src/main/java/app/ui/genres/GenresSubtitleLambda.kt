/*
 * Computes a text label for the genre row at the top of the visible list. The fragment reads the
 * layout manager's first visible position, looks up the list model there and formats it according
 * to the state's sort criterion.
 */
package app.ui.genres

import androidx.recyclerview.widget.LinearLayoutManager
import app.mediadatabase.GenreSortCriterion
import app.ui.common.GenresSortItemModel_
import app.ui.epoxy.getModelOrNull
import app.ui.misc.TextFormatter
import com.dranovel.nomadmusix.ui.genres.GenresFragment
import java.util.Locale
import kotlin.math.max
import wb.s_2

class GenresSubtitleLambda(
    private val fragment: GenresFragment,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return fragment.firstVisibleItemSubtitle(p1 as GenresState)
    }
}

// Text for the first visible genre row, chosen by the current sort criterion.
private fun GenresFragment.firstVisibleItemSubtitle(f: GenresState): Any? {
    // Throws NullPointerException when binding is null.
    val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    // At least two items are required because position 0 is never read. The max call clamps the
    // position to 1, so a first visible position of 0 looks up the model at position 1.
    return if (firstVisibleItemPosition >= 0 && requireEpoxy().adapter.itemCount >= 2) {
        val firstVisibleBookPage = requireEpoxy().adapter.getModelOrNull(
            max(
                1,
                firstVisibleItemPosition
            )
        ) as? GenresSortItemModel_

        if (firstVisibleBookPage != null) {
            val genreItem = firstVisibleBookPage.genre()
            if (genreItem != null) {
                val context = requireContext()
                when (f.sortOrder.criterion) {
                    GenreSortCriterion.NAME,
                    GenreSortCriterion.NAME_DESC -> {
                        s_2.N(
                            TextFormatter.format(
                                context = context,
                                item = genreItem,
                            )
                        ).uppercase(Locale.getDefault())
                    }

                    // A genre with 12 tracks yields "12"; other criteria and rows that are not
                    // genre models give null.
                    GenreSortCriterion.NUM_TRACKS -> genreItem.tracks.size.toString()
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }
    } else {
        null
    }
}
