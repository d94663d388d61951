package app.mediadatabase

/** The sort fields the genres list's scroller label tells apart (a sort order's criterion). */
object GenreSortCriterion {
  @JvmField val NAME: SortField = SortField.Title

  /** The name, descending: the same field (the direction is the order's). */
  @JvmField val NAME_DESC: SortField = SortField.Title

  @JvmField val NUM_TRACKS: SortField = SortField.NumTracks
}
