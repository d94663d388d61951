package app.mediadatabase

/** The requests MediaDatabaseImpl's task queue handles one at a time. */
sealed class MediaDatabaseCommands {
  /** Reconcile the track table with the media store; [id] is the request's id. */
  class Reconcile(val id: Long, val option: MediaDatabase.ReconcileMode) : MediaDatabaseCommands()

  /** Tracks whose cached data is stale. */
  class InvalidateTracks(val ids: Set<Long>) : MediaDatabaseCommands()

  /** Delete the rows of these tracks. */
  class DeleteTracks(val trackIds: Set<Long>) : MediaDatabaseCommands()
}
