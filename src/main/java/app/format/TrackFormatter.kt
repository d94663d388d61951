package app.format

import android.content.Context
import app.mediadatabase.Track

/** The track texts under the name the widget updater calls them by. */
object TrackFormatter {
  /** The track's artist as shown to the user (displayArtistName). */
  @JvmStatic
  fun artistText(track: Track, context: Context): String = displayArtistName(track, context)
}
