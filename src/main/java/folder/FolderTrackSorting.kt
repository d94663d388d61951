package folder

import app.collation.CollatorHolder
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.TrackItem

/** A folder's tracks in [sortOrder], compared by the collator of the current locale (TrackSortFunction). */
@Suppress("UNCHECKED_CAST")
fun sortTracksAsFiles(tracks: List<TrackItem>, sortOrder: AlbumSortOrder, collatorHolder: CollatorHolder): List<TrackItem> =
    TrackSortFunction(lazyOf(collatorHolder)).invoke(sortOrder, tracks) as List<TrackItem>
