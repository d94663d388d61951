package app.artist

/** The artist-name check the album menu uses, on artists.ArtistNames. */
object ArtistNames {
  /** True when [name] carries no real artist (empty, blank or the media store's "<unknown>"). */
  @JvmStatic
  fun isUnknown(name: String?): Boolean = artists.ArtistNames.isUnnamed(name)
}
