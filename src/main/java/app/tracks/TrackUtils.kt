package app.tracks

import app.mediadatabase.Track
import artists.ArtistNames

/** Checks on a track's tags for the search-by actions. */
object TrackUtils {
  /** True when the track carries no album artist (empty, blank or the media store's unknown mark). */
  @JvmStatic
  fun isAlbumArtistUnknown(track: Track): Boolean = ArtistNames.isUnnamed(track.albumArtist)
}

/** Checks on a track's tags for the search actions. */
object TrackHelpers {
  /**
   * True when the track names no artist of its own (empty, blank or the media store's unknown
   * mark): only the device's tags stand for it, so there is no artist to search by.
   */
  @JvmStatic
  fun isLocalTrack(track: Track): Boolean = ArtistNames.isUnnamed(track.artistName)
}
