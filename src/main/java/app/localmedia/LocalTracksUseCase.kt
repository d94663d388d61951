package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk
import app.settings2.AppPrefs
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The library's tracks as the search screen counts them: all of them, and those outside the
 * folders the user hid (the ones a search can find).
 */
class LocalTracksUseCase(
  @JvmField val mediaDatabase: MediaDatabase,
  @JvmField val appPrefs: AppPrefs,
) {
  /** Idle until the first reconcile, then the library's tracks after each one. */
  val allTracksFlow: StateFlow<Result<List<TrackItem>, Throwable>>
    get() = mediaDatabase.allTracks()

  /** [allTracksFlow] without the tracks of hidden folders; follows both the library and the hidden set. */
  val filteredTracksFlow: StateFlow<Result<List<TrackItem>, Throwable>>
    get() = VisibleTracksFlow(mediaDatabase.allTracks(), appPrefs.hiddenFolders.asFlow() as StateFlow<*>)

  private class VisibleTracksFlow(
    private val tracks: StateFlow<Result<List<TrackItem>, Throwable>>,
    private val hiddenFolders: StateFlow<*>,
  ) : StateFlow<Result<List<TrackItem>, Throwable>> {
    override val value: Result<List<TrackItem>, Throwable>
      get() = visible(tracks.value, hiddenFolders.value)

    override val replayCache: List<Result<List<TrackItem>, Throwable>>
      get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Result<List<TrackItem>, Throwable>>): Nothing {
      combine(tracks, hiddenFolders) { result, hidden -> visible(result, hidden) }
        .distinctUntilChanged()
        .collect(collector)
      awaitCancellation()
    }

    private fun visible(result: Result<List<TrackItem>, Throwable>, hidden: Any?): Result<List<TrackItem>, Throwable> {
      val hiddenPaths = (hidden as? Set<*>).orEmpty()
      if (result !is ResultOk || hiddenPaths.isEmpty()) return result
      return ResultOk(result.value.filter { it.folderPath !in hiddenPaths })
    }
  }
}
