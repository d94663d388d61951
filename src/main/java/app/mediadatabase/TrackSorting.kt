package app.mediadatabase

import java.text.Collator

/** The order of a list of tracks that has none stored (the folder menu's "files" list). */
@JvmField
val defaultTrackSortOrder: AlbumSortOrder = SortOrders.defaultOrder

/** [tracks] in [sortOrder] (TrackSorter.sortTracks), as the folder menu calls it. */
fun <T> sortTracks(sortOrder: AlbumSortOrder, tracks: List<T>, collator: Collator): List<T> =
  TrackSorter.sortTracks(sortOrder, tracks, collator)
