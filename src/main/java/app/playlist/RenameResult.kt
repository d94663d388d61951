package app.playlist

/** How renaming a playlist went. */
sealed class RenameResult {
  /** Renamed (or the name was already its own); [playlistId] is the playlist's id. */
  data class Same(@JvmField val playlistId: String) : RenameResult()

  /** Another playlist has that name. */
  object Duplicate : RenameResult()

  /** No playlist has that id. */
  object NotFound : RenameResult()
}
