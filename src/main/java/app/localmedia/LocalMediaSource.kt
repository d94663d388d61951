package app.localmedia

import app.mediadatabase.TrackDataSource

/**
 * The device's own library as the player service reaches it (MusicPlayerService.localMediaSource):
 * [source] is its track history, where LogPlayingTrackJob records each play.
 */
class LocalMediaSource(@JvmField val source: TrackDataSource)
