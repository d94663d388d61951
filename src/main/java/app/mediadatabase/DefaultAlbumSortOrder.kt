package app.mediadatabase

/** The order a playlist's items show in until another is chosen: their own (custom) order. */
@JvmField
val DefaultAlbumSortOrder: AlbumSortOrder = AlbumSortOrder(SortField.Custom, SortDirection.Ascending)
