package app.tracklist

import app.result.Result
import app.result.ResultIdle
import app.viewmodel.ViewModelState

/** A list of tracks to pick from: the loaded tracks and the ids of the picked ones. */
data class TrackListState(
  val tracks: Result<List<*>, Throwable> = ResultIdle.idle(),
  val selectedIds: Set<String> = emptySet(),
) : ViewModelState
