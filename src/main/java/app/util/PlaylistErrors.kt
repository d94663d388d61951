package app.util

/** A playlist operation that did not go through (the store reported no change). */
object OperationFailedError : Exception("The playlist operation failed")

/** An operation a built-in playlist (favourites, recently added/played, most played) does not allow. */
object SpecialPlaylistError : Exception("Built-in playlists do not support this operation")
