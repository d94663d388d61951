package app.playlist

/** The outcome of a playlist operation that a playlist may not support. */
sealed class PlaylistOpResult {
  object Done : PlaylistOpResult()

  /** The playlist (a built-in one) does not support the operation. */
  object NotSupported : PlaylistOpResult()
}
