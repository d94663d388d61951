package app.format

import android.content.Context
import app.mediadatabase.Track
import com.dranovel.nomadmusix.R

/** The track's artist as shown to the user; the "unknown artist" text when it has none. */
fun displayArtistName(track: Track, context: Context): String =
  track.artistName?.takeIf { it.isNotBlank() && it != "<unknown>" } ?: context.getString(R.string.unknown_artist)

/** The track's artist as shown to the user. */
fun Track.artistOf(context: Context): String = displayArtistName(this, context)
