package folder

import app.collation.CollatorHolder
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.TrackItem
import app.mediadatabase.sortTracks

/** A folder's tracks in [sortOrder], compared by the collator of the current locale. */
fun sortTracksAsFiles(tracks: List<TrackItem>, sortOrder: AlbumSortOrder, collatorHolder: CollatorHolder): List<TrackItem> =
    sortTracks(sortOrder, tracks, collatorHolder.getCollator())
