package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import app.result.Result
import kotlinx.coroutines.flow.StateFlow

/** The library's local tracks as the media database holds them (lastResultFlow). */
@Suppress("UNCHECKED_CAST")
fun MediaDatabase.tracks(): StateFlow<Result<List<TrackItem>, Throwable>> =
  lastResultFlow() as StateFlow<Result<List<TrackItem>, Throwable>>

/** The library's local tracks, or an empty list before the first reconcile. */
@Suppress("UNCHECKED_CAST")
fun MediaDatabase.currentTracks(): List<TrackItem> =
  (lastResultFlow().value.value as? List<TrackItem>).orEmpty()
