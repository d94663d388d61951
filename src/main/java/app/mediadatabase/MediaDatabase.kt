package app.mediadatabase

import app.result.Result
import app.result.ResultErr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapNotNull

/**
 * The library of the device's audio: the media store's tracks mirrored into the app's track table
 * (reconcile), the revision that tells when the media store changed, and the tracks' updates.
 * mediadatabase.MediaDatabaseImpl implements it.
 */
interface MediaDatabase {
  /** How a reconcile treats the media store when its revision is unchanged or scanning is paused. */
  enum class ReconcileMode {
    Automatic,
    KeepUnscanned,
    DiscardUnscanned,
    AppendAllUnscanned,
    /** A reconcile (Automatic) only while the library has not loaded: the external player's start. */
    LoadIfNotLoaded,
  }

  /** A failure of the library that the main screen tells of (MainViewModel). */
  interface Error

  /** Why a reconcile failed. */
  enum class ReconcileError : Error {
    FailedToQueryMediaStore,
  }

  /** The library's failures as they happen: each failed reconcile after this is collected. */
  fun errors(): Flow<Error> =
    reconcileResultFlow().drop(1).mapNotNull { (it as? ResultErr<*, *>)?.error as? Error }

  fun invalidateTracks(ids: Set<Long>)

  fun reconcileResultFlow(): StateFlow<Result<*, *>>

  /** The library's local tracks: idle until the first reconcile, then ResultOk(List<LocalTrack>). */
  fun lastResultFlow(): StateFlow<Result<*, *>>

  /** The library's state, as lastResultFlow(). */
  fun state(): StateFlow<Result<*, *>> = lastResultFlow()

  /** lastResultFlow() typed as the library's track list. */
  @Suppress("UNCHECKED_CAST")
  fun allTracks(): StateFlow<Result<List<TrackItem>, Throwable>> =
    lastResultFlow() as StateFlow<Result<List<TrackItem>, Throwable>>

  /** The library's tracks (allTracks), under the external player's name. */
  fun observeLocalTracks(): Flow<Result<List<TrackItem>, Throwable>> = allTracks()

  /** Queues a reconcile in [mode] (requestReconcile), under the external player's name. */
  fun setReconcileMode(mode: ReconcileMode) {
    requestReconcile(mode)
  }

  fun lastTrackIdFlow(): StateFlow<Long>

  /** Queues a reconcile; returns its request id. */
  fun requestReconcile(option: ReconcileMode): Long

  fun revisionFlow(): StateFlow<String>

  fun requestScanFile(paths: List<String>)

  suspend fun getTrack(trackId: Long): Track?

  suspend fun updateTrackLyrics(trackId: Long)

  /**
   * Marks the track's lyrics as changed, under the lyrics writer's name: the track table takes
   * them again (updateTrackLyrics) and the screens showing them are told (notifyTrackLyricsUpdated).
   */
  suspend fun markLyricsUpdated(id: Long) {
    updateTrackLyrics(id)
    notifyTrackLyricsUpdated(id)
  }

  fun getCachedTrack(trackId: Long): LocalTrack?

  /** The track with this id as last loaded from the track table, or null; does not wait. */
  fun findTrack(trackId: Long): Track? = getCachedTrack(trackId)

  /** The local track with this id as last loaded from the track table, or null; does not wait. */
  fun deserializeTrack(trackId: Long): TrackItem? = getCachedTrack(trackId)

  /** The local track with this id as last loaded (deserializeTrack), under the player menu's name. */
  fun getTrackItem(trackId: Long): TrackItem? = getCachedTrack(trackId)

  /** The track with this id (getTrack), under the track menu's name. */
  suspend fun loadTrack(trackId: Long): Track? = getTrack(trackId)

  /** Removes the tracks with these ids from the track table (their files are gone). */
  fun deleteByIds(ids: Set<Long>)

  fun trackEventFlow(): Flow<Long>

  fun notifyTrackLyricsUpdated(trackId: Long)

  fun updatedTrackFlow(): SharedFlow<LocalTrack>

  /** The tracks updated (updatedTrackFlow), under the lyrics page's name. */
  fun trackItemFlow(): Flow<TrackItem> = updatedTrackFlow()
}
