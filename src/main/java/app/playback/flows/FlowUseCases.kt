package app.playback.flows

import app.mediadatabase.Track

/** The playing-track flow's use case: the bridge and the media database (TrackResolver). */
typealias PlayingTrackFlowBuilderUseCase = TrackResolver

/** The queue flow's use case: the bridge (PlaybackBridgeHolder). */
typealias QueueFlowBuilderUseCase = PlaybackBridgeHolder

/** The updated-tracks flow's use case: the bridge and the media database (TrackUpdateMapper). */
typealias UpdatedTracksFromQueueUseCase = TrackUpdateMapper

/** The database's current copy of [track] (the same track when not found; null for null). */
fun TrackResolver.resolveTrack(track: Track?): Track? = TrackResolver.resolveTrack(this, track)

/** The media database's scan and reconcile results, as the flows watch them. */
fun app.mediadatabase.MediaDatabase.observeResults(): kotlinx.coroutines.flow.Flow<app.result.Result<*, *>> =
  lastResultFlow()

/** The queue sheet's remove use case: the bridge (PlaybackBridgeHolderB). */
typealias RemovePlayingQueueItemUseCase = PlaybackBridgeHolderB
