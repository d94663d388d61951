package app.mediadatabase

/** A list's sort order: the field and the direction. */
data class AlbumSortOrder(
  @JvmField val field: SortField,
  @JvmField val direction: SortDirection,
) {
  /** The field, under the names the list states compare it by. */
  @JvmField val type: SortField = field

  @JvmField val criterion: SortField = field

  /** Title and artist orders compare names with the collator; the others compare values. */
  fun isPrimary(): Boolean = field == SortField.Title || field == SortField.Artist || field == SortField.Album

  fun isDescending(): Boolean = direction == SortDirection.Descending

  /** The stored form: the field id shifted left by one, the direction in the lowest bit. */
  fun encode(): Int = (field.id shl 1) or direction.bit

  companion object {
    @JvmField
    val DEFAULT = AlbumSortOrder(SortField.Title, SortDirection.Ascending)

    /** The order [encode] gave, or null for a negative (unset) value; an unknown id reads as Title. */
    @JvmStatic
    fun decode(encoded: Int): AlbumSortOrder? {
      if (encoded < 0) return null
      val field = SortField.all.firstOrNull { it.id == encoded shr 1 } ?: SortField.Title
      val direction = if (encoded and 1 == 1) SortDirection.Descending else SortDirection.Ascending
      return AlbumSortOrder(field, direction)
    }
  }
}
