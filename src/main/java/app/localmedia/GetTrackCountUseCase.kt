package app.localmedia

import app.mediadatabase.MediaDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The number of tracks in the library, live; null until the first reconcile. */
class GetTrackCountUseCase(@JvmField val mediaDatabase: MediaDatabase) {
  operator fun invoke(): Flow<Int?> =
    mediaDatabase.tracks().map { it.value?.size }.distinctUntilChanged()
}
