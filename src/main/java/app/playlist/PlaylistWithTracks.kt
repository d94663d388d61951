package app.playlist

/** A playlist's options: what may be done with it (rename, cover, delete, add, remove, reorder). */
typealias PlaylistOptions = PlaylistFlags

/** A snapshot of a playlist: its id, name, whether it is locked, its options and its items. */
data class PlaylistWithTracks(
  @JvmField val id: String,
  @JvmField val name: String,
  @JvmField val isLocked: Boolean,
  @JvmField val options: PlaylistFlags,
  @JvmField val tracks: List<PlaylistItem>,
)
