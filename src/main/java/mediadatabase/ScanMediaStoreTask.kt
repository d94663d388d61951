package mediadatabase

import app.mediadatabase.ProcessReconcileTask

/**
 * A scan of the media store while its revision is unchanged: the track table is reconciled with
 * the media store as in ProcessReconcileTask, against the revision already recorded, so the
 * recorded revision stays the same. fullRescan shows the loading state while it runs.
 */
class ScanMediaStoreTask(
  private val fullRescan: Boolean,
  private val database: MediaDatabaseImpl,
) {
  suspend fun invoke() {
    ProcessReconcileTask(fullRescan, database, database.lastRevisionState.value).invoke()
  }
}

/** Receives the error of a reconcile that could not finish. */
fun interface ReconcileErrorReporter {
  fun report(error: app.mediadatabase.MediaDatabase.ReconcileError)
}
