package app.ui.genres

import app.collation.CollatorHolder
import app.mediadatabase.GenreItem
import app.mediadatabase.SortOrder

/** The genres' sort (PlaylistCreateFunction kind 0): the genres in an order, by the app locale's collator. */
@Suppress("UNCHECKED_CAST")
fun genresSortFunction(collatorHolder: Lazy<CollatorHolder>): (SortOrder, List<GenreItem>) -> List<GenreItem> =
    PlaylistCreateFunction(0, collatorHolder) as (SortOrder, List<GenreItem>) -> List<GenreItem>
