package app.mediadatabase

import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A list of the library (albums, artists, folders, genres) built from the media database's local
 * tracks. [state] is ResultIdle until the first reconcile, then ResultOk with the list rebuilt on
 * every new track list, or ResultErr when the reconcile failed.
 */
abstract class LibraryListSource<T>(@JvmField val mediaDatabase: MediaDatabase) {

  /** Starts from the library as it stands, so a list made after the first reconcile is never idle. */
  @JvmField
  val state: MutableStateFlow<Result<List<T>, Throwable>> =
    MutableStateFlow(toListResult(mediaDatabase.lastResultFlow().value))

  /** Emits whenever [state] changes; the flow builders re-query on each emission. */
  @JvmField
  val changes: MutableStateFlow<Result<List<T>, Throwable>> = state

  @JvmField
  protected val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  init {
    scope.launch {
      mediaDatabase.lastResultFlow().collect { result -> state.value = toListResult(result) }
    }
  }

  /** Builds the list from the library's tracks. */
  protected abstract fun build(tracks: List<TrackItem>): List<T>

  @Suppress("UNCHECKED_CAST")
  private fun toListResult(result: Result<*, *>): Result<List<T>, Throwable> = when (result) {
    is ResultOk<*, *> -> ResultOk(build((result.value as? List<*>)?.filterIsInstance<TrackItem>().orEmpty()))
    is ResultErr<*, *> -> ResultErr(result.error as? Throwable ?: IllegalStateException(result.error.toString()))
    else -> result as Result<List<T>, Throwable>
  }

  /** The list as last built, or null before the first reconcile finished. */
  fun current(): List<T>? = state.value.value

  /** Waits for the first built list (an empty list when the reconcile failed). */
  suspend fun awaitList(): List<T> {
    val result = state.first { it is ResultOk<*, *> || it is ResultErr<*, *> }
    return result.value ?: emptyList()
  }

  companion object {
    /** Groups tracks by [key] keeping the order of first appearance; blank keys are dropped. */
    @JvmStatic
    fun <K> group(tracks: List<TrackItem>, key: (TrackItem) -> K?): LinkedHashMap<K, MutableList<TrackItem>> {
      val map = LinkedHashMap<K, MutableList<TrackItem>>()
      for (track in tracks) {
        val k = key(track) ?: continue
        if (k is String && k.isBlank()) continue
        map.getOrPut(k) { ArrayList() }.add(track)
      }
      return map
    }

    /** Tracks in album order: disc and track number, then title. */
    @JvmField
    val ALBUM_TRACK_ORDER: Comparator<TrackItem> = compareBy<TrackItem>({ it.track }, { it.title })
  }
}
