package app.text

import android.content.Context
import app.mediadatabase.TrackItem
import artists.ArtistNames

/** The line under a track's title: its artist and, when it has one, its album ("artist · album"), as the track rows show it. */
object TrackLabels {
    @JvmStatic
    fun subtitleOf(track: TrackItem, context: Context): String {
        val artist = ArtistNames.displayName(context, track.artist)
        val album = track.album
        return if (album.isEmpty()) artist else "$artist \u00b7 $album"
    }
}
