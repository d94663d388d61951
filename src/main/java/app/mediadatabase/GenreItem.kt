package app.mediadatabase

/** A genre of the library (the genre tag of its tracks) with its tracks. */
data class GenreItem(
  @JvmField val name: String,
  @JvmField val tracks: List<TrackItem>,
) {
  @JvmField val id: Long = name.hashCode().toLong()
}
