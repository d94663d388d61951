package app.localmedia

import app.mediadatabase.MediaDatabase

/** Asks the media database to bring the library up to date with the device's media store. */
class LocalMediaUseCase(@JvmField val mediaDatabase: MediaDatabase) {
  /** Queues a reconcile; returns its request id. */
  operator fun invoke(mode: MediaDatabase.ReconcileMode = MediaDatabase.ReconcileMode.Automatic): Long =
    mediaDatabase.requestReconcile(mode)

  /** Has the media store scan these files, then reconciles. */
  fun scanFiles(paths: List<String>) = mediaDatabase.requestScanFile(paths)
}
