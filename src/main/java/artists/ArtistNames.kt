package artists

import android.content.Context
import app.mediadatabase.Artist
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import com.dranovel.nomadmusix.R

/**
 * Artist names as the list rows and the details screen show them: a name the media store leaves
 * empty or marks "<unknown>" reads as the "unknown artist" text.
 */
object ArtistNames {
  private const val MEDIA_STORE_UNKNOWN = "<unknown>"

  /** True when [name] carries no artist (empty, blank or the media store's "<unknown>"). */
  @JvmStatic
  fun isUnnamed(name: String?): Boolean = name.isNullOrBlank() || name == MEDIA_STORE_UNKNOWN

  /** The name shown for [name]: itself, or the "unknown artist" text when it carries none. */
  @JvmStatic
  fun displayName(context: Context, name: String?): String =
    if (isUnnamed(name)) context.getString(R.string.unknown_artist) else name!!

  /** The artist row's title. */
  @JvmStatic
  fun getDisplayName(artist: Artist, context: Context): String = displayName(context, artist.name)

  /** The artist of [track]; a library track carries it as artist, others as artistName. */
  @JvmStatic
  fun trackArtist(track: Track, context: Context): String =
    displayName(context, if (track is TrackItem) track.artist else track.artistName)

  /** The album artist of a track. */
  @JvmStatic
  fun albumArtist(context: Context, albumArtist: String?): String = displayName(context, albumArtist)
}
