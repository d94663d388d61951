package app.mediadatabase

/** An artist of the library with its tracks and the albums they belong to. */
data class Artist(
  @JvmField val id: Long,
  @JvmField val name: String,
  @JvmField val tracks: List<TrackItem>,
) : app.util.ItemIdProvider<Long> {
  /** Its id, as the search's artist tap (playlists.PlaylistsMenuClick) takes an artist. */
  override fun getItemId(): Long = id

  @JvmField val albumIds: Set<Long> = tracks.mapTo(LinkedHashSet()) { it.albumId }

  /** Changes whenever one of its tracks changes. */
  @JvmField val version: Long = tracks.maxOfOrNull { it.updatedAt } ?: 0L

  val dateAdded: Long
    get() = tracks.maxOfOrNull { it.createdAt } ?: 0L
}
