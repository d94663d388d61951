package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.Track

/** A track of the library by its id (the track table's refId). */
class GetTrackUseCase(@JvmField val repository: MediaDatabase) {
  suspend operator fun invoke(trackId: Long): Track? = repository.getTrack(trackId)
}
