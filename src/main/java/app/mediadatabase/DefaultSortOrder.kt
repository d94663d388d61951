package app.mediadatabase

/** The order the genres list starts with before one is stored. */
@JvmField
val DefaultSortOrder: AlbumSortOrder = SortOrders.GENRES_DEFAULT
