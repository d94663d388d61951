package app.mediadatabase

/** A genre of the library (the genre tag of its tracks) with its tracks. */
data class GenreItem(
  @JvmField val name: String,
  @JvmField val tracks: List<TrackItem>,
) {
  /** The genre's id: its name, which tells genres apart. */
  @JvmField val id: String = name
}
