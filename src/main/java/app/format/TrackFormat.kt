package app.format

import android.content.Context
import app.mediadatabase.Track
import artists.ArtistNames

/** The track's artist as shown to the user; the "unknown artist" text when it has none. */
fun displayArtistName(track: Track, context: Context): String =
  ArtistNames.displayName(context, track.artistName)

/** The track's artist as shown to the user. */
fun Track.artistOf(context: Context): String = displayArtistName(this, context)
