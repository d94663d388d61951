/*
 * Reconciles the stored local tracks with a fresh load of local music. Tracks are matched by media
 * store id into removed, inserted and changed sets, which are written in one applyChanges call,
 * and only then is the revision saved. A failed load writes nothing and reports an error.
 */
package app.mediadatabase

import app.data.entity.TrackEntity
import app.data.entity.TrackSource
import app.log.Logger
import app.result.ResultIdle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessReconcileTask(
  val showLoading: Boolean,
  val repository: MediaDatabaseImpl,
  val revision: String,
) {
  suspend fun invoke() {
    if (showLoading) {
      repository.localTracksState.value = ResultIdle.INSTANCE
      repository.reconcileState.value = ResultIdle.INSTANCE
    }

    // 这里是集中获取全部本地音乐的地方
    val localTracks = try {
      withContext(Dispatchers.IO) {
        loadLocalTracks(repository)
      }
    } catch (e: Throwable) {
      Logger.error(e, "Failed to load local tracks")
      null
    }

    if (localTracks == null) {
      repository.reconcileMismatch(false)
      repository.reconcileErrorReporter.report(MediaDatabase.ReconcileError.FailedToQueryMediaStore)
      return
    }

    val dao = repository.trackDao
    val oldTracks = dao.getLocalTracks()
    val oldMediaTracks = oldTracks.mapNotNull { it.toMediaTrack() }
    val oldById = oldMediaTracks.associateBy { it.mediaStoreId }
    val newById = localTracks.associateBy { it.mediaStoreId }

    val removedIds = oldMediaTracks
      .filter { !newById.containsKey(it.mediaStoreId) }
      .map { it.id }

    val insertedNewTracks = localTracks.filter { !oldById.containsKey(it.mediaStoreId) }

    val updatedTracks = localTracks.mapNotNull { newTrack ->
      val oldTrack = oldById[newTrack.mediaStoreId]
      if (oldTrack != null) {
        // Copying the stored id onto the new track means the comparison below sees only real field
        // changes, and the update keeps the existing id; for example, old id 7 with otherwise
        // equal fields yields no update.
        newTrack.id = oldTrack.id
        if (oldTrack != newTrack) newTrack else null
      } else {
        null
      }
    }

    val insertedNewTrackEntities = insertedNewTracks.map { it.toEntity() }
    val updatedEntities = updatedTracks.map { it.toEntity() }

    dao.applyChanges(
      ArrayList(removedIds),
      ArrayList(insertedNewTrackEntities),
      ArrayList(updatedEntities),
    )

    // The revision is stored only after applyChanges returns, so a failure there leaves the
    // previous revision in place.
    repository.reconcileMismatch(false)

    repository.mediaDatabasePref.lastMediaStoreRevision = revision
    repository.lastRevisionState.value = revision
  }

  private fun LocalTrack.toEntity(): TrackEntity {
    return toTrackEntity()
  }
}
