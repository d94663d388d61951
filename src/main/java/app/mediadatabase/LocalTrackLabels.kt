package app.mediadatabase

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Date
import java.util.Locale

/** The fast scroller's label for a track row: the part of the track its list is sorted by. */
object LocalTrackLabels {
  /** The first letter of a name, upper-cased; "#" for a name starting with no letter. */
  private fun initialOf(name: String?): String {
    val first = name?.trim()?.firstOrNull() ?: return "#"
    return if (first.isLetter()) first.toString().uppercase(Locale.getDefault()) else "#"
  }

  /** The label for [track] in a list sorted by [criterion]; null for the custom (hand-made) order. */
  @JvmStatic
  fun sectionLabel(context: Context, track: TrackItem, criterion: SortField): String? = when (criterion) {
    SortField.Title -> initialOf(track.title)
    SortField.Artist -> initialOf(track.artist)
    SortField.Album -> initialOf(track.album)
    SortField.Year -> if (track.year > 0) track.year.toString() else "-"
    SortField.Duration -> DateUtils.formatElapsedTime(track.durationMs / 1000L)
    SortField.DateAdded -> DateFormat.getDateFormat(context).format(Date(track.createdAt))
    SortField.TrackNumber -> if (track.track > 0) track.track.toString() else "-"
    SortField.NumTracks, SortField.NumAlbums, SortField.Custom -> null
  }
}
