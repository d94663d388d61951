/*
 * Keeps the app's track library in step with Android's MediaStore audio table, holding loaded
 * tracks in an in-memory map and publishing outcomes through state and shared flows. Reconcile,
 * invalidate and delete requests become commands on a bounded channel that a single coroutine
 * hands to TaskQueueActor, which calls back into the internal members here. A reconcile checks
 * read permission, gets the current media store revision from MediaStoreRevisionContinuation,
 * compares it with the saved one and, by mode, runs ProcessReconcileTask or ScanMediaStoreTask.
 * reconcileMismatch then reloads the cache, last track id and library result from the track table,
 * while lyrics lookups try the cache before the DAO.
 */
package mediadatabase

import actor.launchActor
import analytics.Screens
import android.app.Application
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.dranovel.nomadmusix.mediadatabase.MediaDatabasePref
import app.data.dao.TrackDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogRoot
import app.mediadatabase.MediaDatabase.ReconcileMode
import app.util.MediaPermissions
import app.result.Result
import app.result.ResultIdle
import app.settings2.AppPrefs
import app.mediadatabase.LocalTrack
import app.mediadatabase.MediaDatabase
import app.mediadatabase.MediaDatabaseCommands
import app.mediadatabase.ProcessReconcileTask
import app.mediadatabase.DeleteTracksContinuation
import app.mediadatabase.MediaStoreRevisionContinuation
import app.mediadatabase.TaskQueueActor
import app.mediadatabase.Track
import app.result.ResultErr
import app.result.ResultOk

class MediaDatabaseImpl(
  private val context: Application,
  private val appSettings: AppPrefs,
  private val dao: TrackDao,
  private val pref: MediaDatabasePref
) : MediaDatabase {
  /**
   * SupervisorJob keeps one failing child coroutine from cancelling the scope, so the task actor
   * and later launches survive a failed job.
   */
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  private val contentResolver: ContentResolver = context.contentResolver

  private var scanPaused: Boolean = false

  private val audioUri by lazy {
    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
  }

  private val rangeUri by lazy {
    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
  }

  /**
   * Seeded from the revision saved in pref, so revisionFlow has a value before any reconcile runs.
   */
  private val revision = MutableStateFlow<String>(pref.lastMediaStoreRevision ?: "")

  /**
   * Both result flows stay idle until a reconcile publishes into them.
   */
  private val lastResult = MutableStateFlow<Result<*, *>>(ResultIdle.INSTANCE)

  private val reconcileResult = MutableStateFlow<Result<*, *>>(ResultIdle.INSTANCE)

  /**
   * -1 while no tracks are loaded; reconcileMismatch sets it to the largest loaded id.
   */
  private val lastTrackId = MutableStateFlow<Long>(-1)

  /**
   * Holds up to 64 ids; when full, the oldest id is dropped instead of suspending the sender.
   */
  private val trackEventChannel = Channel<Long>(64, BufferOverflow.DROP_OLDEST)

  /**
   * New collectors get the last 8 emitted tracks replayed; with DROP_OLDEST, tryEmit never fails
   * but may discard the oldest buffered track.
   */
  private val trackUpdateFlow =
    MutableSharedFlow<LocalTrack>(replay = 8, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)

  // Tracks loaded from the media store, keyed by track id
  private var trackCache: Map<Long, LocalTrack> = emptyMap()

  /**
   * Only read and incremented inside the synchronized requestReconcile.
   */
  private var nextOptionId = 0L

  /**
   * The coroutine launched here gives the channel to TaskQueueActor; trySend callers lose a
   * command when 16 are already waiting, while deleteByIds suspends on send instead.
   */
  private val taskQueue = Channel<MediaDatabaseCommands>(16).also { channel ->
    scope.launch { TaskQueueActor(this@MediaDatabaseImpl).run(channel) }
  }

  /** The id of the last reconcile request done (TaskQueueActor publishes it). */
  internal val revisionState = MutableStateFlow(-1L)

  /**
   * The scanner calls this once per scanned file, so scanning several paths can queue several
   * Automatic reconciles; only a non-null path queues one.
   */
  private val scanListener =
    MediaScannerConnection.OnScanCompletedListener { path, uri ->
      LogRoot.logger.debug("Scan completed. path: $path, uri: $uri")
      if (path != null) {
        requestReconcile(ReconcileMode.Automatic)
      }
    }

  /**
   * One aggregate query over the whole external audio table, returning as strings, in this order:
   * min and max of track, album and artist ids, latest modified and added dates, and the row
   * count. Null when the resolver gives no cursor or the cursor has no row.
   */
  private fun queryAudioStats(): List<String>? {
    val columns = arrayOf(
      "MIN(${MediaStore.Audio.Media._ID})",
      "MAX(${MediaStore.Audio.Media._ID})",
      "MIN(${MediaStore.Audio.Media.ALBUM_ID})",
      "MAX(${MediaStore.Audio.Media.ALBUM_ID})",
      "MIN(${MediaStore.Audio.Media.ARTIST_ID})",
      "MAX(${MediaStore.Audio.Media.ARTIST_ID})",
      "MAX(${MediaStore.Audio.Media.DATE_MODIFIED})",
      "MAX(${MediaStore.Audio.Media.DATE_ADDED})",
      "COUNT(${MediaStore.Audio.Media._ID})"
    )
    return contentResolver
      .query(
        audioUri,
        columns,
        /* selection = */ null,
        /* selectionArgs = */ null,
        /* sortOrder = */ null
      )
      ?.use { cursor ->
        val minIdIndex = cursor.getColumnIndexOrThrow(columns[0])
        val maxIdIndex = cursor.getColumnIndexOrThrow(columns[1])
        val minAlbumIdIndex = cursor.getColumnIndexOrThrow(columns[2])
        val maxAlbumIdIndex = cursor.getColumnIndexOrThrow(columns[3])
        val minArtistIdIndex = cursor.getColumnIndexOrThrow(columns[4])
        val maxArtistIdIndex = cursor.getColumnIndexOrThrow(columns[5])
        val maxDateModifiedIndex = cursor.getColumnIndexOrThrow(columns[6])
        val maxDateAddedIndex = cursor.getColumnIndexOrThrow(columns[7])
        val countIdIndex = cursor.getColumnIndexOrThrow(columns[8])
        // This return leaves queryAudioStats with null; use still closes the cursor.
        if (!cursor.moveToFirst()) return null
        listOf(
          cursor.getLong(minIdIndex).toString(),
          cursor.getLong(maxIdIndex).toString(),
          cursor.getLong(minAlbumIdIndex).toString(),
          cursor.getLong(maxAlbumIdIndex).toString(),
          cursor.getLong(minArtistIdIndex).toString(),
          cursor.getLong(maxArtistIdIndex).toString(),
          cursor.getLong(maxDateModifiedIndex).toString(),
          cursor.getLong(maxDateAddedIndex).toString(),
          cursor.getLong(countIdIndex).toString()
        )
      }
  }

  /**
   * Same pattern as queryAudioStats but only the smallest and largest track id, again null without
   * a cursor or row.
   */
  private fun queryRanges(): List<String>? {
    val columns = arrayOf(
      "MIN(${MediaStore.Audio.Media._ID})",
      "MAX(${MediaStore.Audio.Media._ID})"
    )
    return contentResolver
      .query(
        rangeUri,
        columns,
        /* selection = */ null,
        /* selectionArgs = */ null,
        /* sortOrder = */ null
      )
      ?.use { cursor ->
        val minIdIndex = cursor.getColumnIndexOrThrow(columns[0])
        val maxIdIndex = cursor.getColumnIndexOrThrow(columns[1])
        if (!cursor.moveToFirst()) return null
        listOf(
          cursor.getLong(minIdIndex).toString(),
          cursor.getLong(maxIdIndex).toString()
        )
      }
  }

  override fun invalidateTracks(ids: Set<Long>) {
    // trySend returns at once; the command is silently lost if the queue is full.
    taskQueue.trySend(MediaDatabaseCommands.InvalidateTracks(ids))
  }

  override fun reconcileResultFlow(): StateFlow<Result<*, *>> = reconcileResult.asStateFlow()

  override fun lastResultFlow(): StateFlow<Result<*, *>> = lastResult.asStateFlow()

  override fun lastTrackIdFlow(): StateFlow<Long> = lastTrackId.asStateFlow()

  /**
   * Synchronized so concurrent callers never share an id: the first call returns 0, the next 1,
   * and so on. The id lets a caller match its request against revisionState.
   */
  @Synchronized
  override fun requestReconcile(option: ReconcileMode): Long {
    val id = nextOptionId++
    taskQueue.trySend(MediaDatabaseCommands.Reconcile(id, option))
    return id
  }

  override fun revisionFlow(): StateFlow<String> {
    return revision.asStateFlow()
  }

  override fun requestScanFile(paths: List<String>) {
    // Blank and whitespace-only paths are removed, so ["a.mp3", "  "] scans only "a.mp3"; a null
    // MIME type list lets the scanner infer types.
    val filteredPaths = paths.filter { it.trim().isNotEmpty() }
    LogRoot.logger.info("requestScanFile: $filteredPaths")
    MediaScannerConnection.scanFile(context, filteredPaths.toTypedArray(), null, scanListener)
  }

  /**
   * Cache first, then the DAO by ref id; null when neither has the track.
   */
  override suspend fun getTrack(trackId: Long): Track? = withContext(Dispatchers.IO) {
    trackCache[trackId]
      ?: dao.getByRefId(trackId)?.toMediaTrack()
  }

  /**
   * Only LocalTrack values are handled; lyrics are cleared first so the sidecar lookup, then the
   * embedded lookup on its result, decide them afresh.
   */
  override suspend fun updateTrackLyrics(trackId: Long) {
    withContext(Dispatchers.IO) {
      var track = getTrack(trackId) as? LocalTrack
      if (track == null) {
        return@withContext
      }

      track = track.copy(lyrics = null).updateSidecarLyrics()
      track = track.updateEmbeddedLyrics()
      // The row is written only when some lyrics were found.
      if (track.lyrics != null) {
        dao.insert(track.toTrackEntity())
      }
      // Replaces the entry only for already cached tracks, so the cache never gains tracks here;
      // the map is swapped whole, so readers see either the old or new map.
      if (trackCache.containsKey(trackId)) {
        trackCache = trackCache + (trackId to track)
      }
    }
  }

  /** Deletes the rows in the task scope, then reloads the cache and the library's tracks. */
  override fun deleteByIds(ids: Set<Long>) {
    // Returns before the deletion runs; the launched send suspends rather than dropping the
    // command.
    scope.launch { taskQueue.send(MediaDatabaseCommands.DeleteTracks(ids)) }
  }

  /** Deletes the tracks' rows; when any went, the library is read again and its revision moves (DeleteTracksContinuation). */
  internal suspend fun deleteTracks(trackIds: Set<Long>) = DeleteTracksContinuation(trackIds, this).run()

  /** The library's revision (what revisionFlow hands out). */
  internal val dataVersion: MutableStateFlow<String>
    get() = revision

  /** Reloads the library's tracks from the track table (reconcileMismatch). */
  internal fun refresh(mismatch: Boolean) = reconcileMismatch(mismatch)

  /** The media store's aggregates and id range, the parts of its revision (MediaStoreRevisionContinuation). */
  internal fun primaryRevisionParts(): List<String>? = queryAudioStats()

  /**
   * The smallest and largest track ids (queryRanges).
   */
  internal fun secondaryRevisionParts(): List<String>? = queryRanges()

  override fun getCachedTrack(trackId: Long): LocalTrack? {
    return trackCache[trackId]
  }

  override fun trackEventFlow(): Flow<Long> {
    // receiveAsFlow hands each id to only one of several collectors.
    return trackEventChannel.receiveAsFlow()
  }

  override fun notifyTrackLyricsUpdated(trackId: Long) {
    // Emits whatever the cache holds right now; an uncached track is loaded on the IO scope and
    // emitted only if it is a LocalTrack.
    val track = trackCache[trackId]
    if (track != null) {
      trackUpdateFlow.tryEmit(track)
    } else {
      scope.launch {
        val t = (getTrack(trackId) as? LocalTrack)
        if (t != null) {
          trackUpdateFlow.tryEmit(t)
        }
      }
    }
  }

  override fun updatedTrackFlow(): SharedFlow<LocalTrack> {
    return trackUpdateFlow.asSharedFlow()
  }

  /** The media store, for the reconcile task's query. */
  internal val resolver: ContentResolver
    get() = contentResolver

  internal val trackDao: TrackDao
    get() = dao

  /** The minimum track duration setting (seconds), for the reconcile task's query. */
  internal val minDurationSec: Int
    get() = appSettings.limitValue.value

  internal val mediaDatabasePref: MediaDatabasePref
    get() = pref

  /** The revision the track table was last reconciled with. */
  internal val lastRevisionState: MutableStateFlow<String>
    get() = revision

  /** The library's local tracks (lastResultFlow). */
  internal val localTracksState: MutableStateFlow<Result<*, *>>
    get() = lastResult

  /** The outcome of the last reconcile (reconcileResultFlow). */
  internal val reconcileState: MutableStateFlow<Result<*, *>>
    get() = reconcileResult

  /** Publishes a reconcile's failure as the reconcile result. */
  internal val reconcileErrorReporter = ReconcileErrorReporter { error ->
    LogRoot.logger.warn("reconcile failed: $error")
    // Replaces the previous reconcile result; lastResult keeps the library loaded before.
    reconcileResult.value = ResultErr<Any?, Any?>(error)
  }

  /**
   * Records whether the track table still differs from the media store after a reconcile. When
   * it does not, the cache, the last track id and the library's tracks are reloaded from the
   * track table.
   */
  internal fun reconcileMismatch(mismatch: Boolean) {
    if (!mismatch) {
      // mapNotNull drops rows that convert to null; associateBy keeps the last track for a
      // duplicate id.
      val tracks = dao.getLocalTracks().mapNotNull { it.toMediaTrack() }
      trackCache = tracks.associateBy { it.id }
      // For ids 3, 7 and 5 this is 7; an empty table gives -1.
      lastTrackId.value = tracks.maxOfOrNull { it.id } ?: -1L
      lastResult.value = ResultOk<List<LocalTrack>, Throwable>(tracks)
    }
    reconcileResult.value = ResultOk<Boolean, Throwable>(mismatch)
  }

//
// Process requests
//

  private fun loadGenreMemberIds(
    genreId: Long,
    out: ArrayList<Long>
  ) {
    try {
      out.clear()
      val uri =
        MediaStore.Audio.Genres.Members.getContentUri(MediaStore.VOLUME_EXTERNAL, genreId)
      contentResolver.query(uri, GenreMemberColumns, null, null, null)?.use { cursor ->
        val audioIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Genres.Members.AUDIO_ID)
        while (cursor.moveToNext()) {
          out.add(cursor.getLong(audioIdIndex))
        }
      }
    } catch (e: Throwable) {
      LogRoot.logger.error(e, "Failed to get genre member track ids")
    }
  }

  internal suspend fun reconcile(option: ReconcileMode) {
    // If media read permission is denied, report an error and stop
    if (ContextCompat.checkSelfPermission(context, MediaPermissions.readMediaPermission) !=
      PackageManager.PERMISSION_GRANTED
    ) {
      // Only the analytics event is sent; both result flows keep their previous values.
      Screens.MediaDatabaseScreen.INSTANCE.error("permission").send()
      return
    }

    // Computed on IO since MediaStoreRevisionContinuation queries the resolver through this class.
    val mediaStoreRevision =
      withContext(Dispatchers.IO) {
        MediaStoreRevisionContinuation(this@MediaDatabaseImpl).run()
      }
    LogRoot.logger.debug("lastMediaStoreRevision: ${pref.lastMediaStoreRevision}, current: $mediaStoreRevision")

    // Compared with the revision saved in pref, not with the revision flow.
    val needToReconcile = (mediaStoreRevision != pref.lastMediaStoreRevision)
    LogRoot.logger.debug("processReconcile: needToReconcile: $needToReconcile")
    when (option) {
      // A changed revision runs ProcessReconcileTask, fully rescanning unless scans are paused; an
      // unchanged one runs a full media store scan unless paused.
      ReconcileMode.Automatic -> {
        if (needToReconcile) {
          updateRevision(mediaStoreRevision, fullRescan = !scanPaused)
        } else {
          if (!scanPaused) {
            scanMediaStore(fullRescan = true)
          }
        }
      }
      // Runs ProcessReconcileTask even when the revision is unchanged.
      ReconcileMode.KeepUnscanned -> {
        updateRevision(mediaStoreRevision, fullRescan = !scanPaused)
      }
      // Never rescans fully: ProcessReconcileTask on a changed revision, otherwise an appending
      // scan.
      ReconcileMode.DiscardUnscanned -> {
        if (needToReconcile) {
          updateRevision(mediaStoreRevision, fullRescan = false)
        } else {
          scanMediaStore(fullRescan = false)
        }
      }
      // Loads the library as Automatic does, once: a library already loaded is left as it is.
      ReconcileMode.LoadIfNotLoaded -> {
        // Recurses inline in this same call rather than queueing a new command, so it finishes
        // before the actor takes the next one.
        if (lastResult.value !is ResultOk<*, *>) reconcile(ReconcileMode.Automatic)
      }
      ReconcileMode.AppendAllUnscanned -> {
        // Ignores the revision and only appends, unless scans are paused.
        if (!scanPaused) {
          scanMediaStore(fullRescan = false)
        }
      }
    }
  }

  private suspend fun scanMediaStore(fullRescan: Boolean) {
    withContext(Dispatchers.IO) {
      ScanMediaStoreTask(
        fullRescan,
        this@MediaDatabaseImpl
      ).invoke()
    }
  }

  private suspend fun updateRevision(
    mediaStoreRevision: String,
    fullRescan: Boolean
  ) {
    withContext(Dispatchers.IO) {
      ProcessReconcileTask(
        fullRescan,
        this@MediaDatabaseImpl,
        mediaStoreRevision
      ).invoke()
    }
  }

  companion object {

    /**
     * Lazy, so the projection array is built on first use and then shared.
     */
    val trackIdsProjection by lazy {
      arrayOf(
        MediaStore.Audio.Media._ID
      )
    }

    private val GenreMemberColumns by lazy {
      arrayOf(MediaStore.Audio.Genres.Members.AUDIO_ID)
    }
  }
}
