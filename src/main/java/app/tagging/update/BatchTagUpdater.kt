package app.tagging.update

import app.mediadatabase.LocalTrack
import app.result.Result
import app.tageditor2.LocalTrackTagUpdateParams

/** Writes one tag change to the files of several tracks; the result of each, in order. */
interface BatchTagUpdater {
  suspend fun updateTags(tracks: List<LocalTrack>, tagUpdate: LocalTrackTagUpdateParams): List<Result<*, *>>
}
