/*
 * Ranks the tracks the media database already holds against a query; before the first reconcile
 * currentTracks is empty, so the search then returns an empty list.
 */
package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.mediadatabase.TrackRelevance
import app.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Searches the library's tracks: those with a positive relevance, best first, at most 150. */
class SearchLocalTracksUseCase(@JvmField val mediaDatabase: MediaDatabase) {
  /**
   * Scoring every track runs on the Default dispatcher, off the caller's thread.
   */
  suspend operator fun invoke(query: String): List<TrackItem> = withContext(Dispatchers.Default) {
    val relevance = TrackRelevance(query, Clock.now().millis)
    mediaDatabase.currentTracks()
      .filter { relevance.getScore(it) > 0f }
      .sortedByDescending { relevance.getScore(it) }
      .take(150)
  }
}
