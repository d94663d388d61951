package app.mediadatabase

/** A list's sort order under the name the folders, genres and playlists lists use. */
typealias SortOrder = AlbumSortOrder
