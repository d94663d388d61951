package app.localmedia

import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem

/** The library's tracks with these ids, in the ids' order; ids without a track are skipped. */
class GetTrackItemsUseCase(@JvmField val mediaDatabase: MediaDatabase) {
  suspend operator fun invoke(trackIds: List<Long>): List<TrackItem> {
    val byId = mediaDatabase.currentTracks().associateBy { it.id }
    return trackIds.mapNotNull { id -> byId[id] ?: mediaDatabase.getTrack(id) as? TrackItem }
  }
}
