package app.mediadatabase

/**
 * The track history: last-played times and play counts, served as the playlists
 * "recently_played" and "most_played". TrackHistoryRepositoryImpl implements it.
 */
interface TrackDataSource {
  /** Records [count] plays of the track now; returns the plays recorded (0 for an unknown track). */
  suspend fun increasePlayCount(trackId: Long, count: Int): Int
}
