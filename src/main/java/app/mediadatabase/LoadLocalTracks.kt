package app.mediadatabase

import android.database.Cursor
import android.provider.MediaStore

/** The media store's audio columns a local track is read from. */
private val LocalTrackColumns = arrayOf(
  MediaStore.Audio.Media._ID,
  MediaStore.Audio.Media.TITLE,
  MediaStore.Audio.Media.DURATION,
  MediaStore.Audio.Media.TRACK,
  MediaStore.Audio.Media.YEAR,
  MediaStore.Audio.Media.ARTIST,
  MediaStore.Audio.Media.ARTIST_ID,
  MediaStore.Audio.Media.ALBUM,
  MediaStore.Audio.Media.ALBUM_ID,
  MediaStore.Audio.Media.ALBUM_ARTIST,
  MediaStore.Audio.Media.GENRE,
  MediaStore.Audio.Media.DATA,
  MediaStore.Audio.Media.DATE_ADDED,
  MediaStore.Audio.Media.DATE_MODIFIED,
)

/**
 * Reads every music file of the media store at least as long as the minimum track duration
 * setting as a local track, in _ID order. The tracks are new
 * (id 0) until the reconcile matches them to stored rows by mediaStoreId; the media store's dates
 * (seconds) become createdAt/updatedAt in milliseconds. Throws when the media store can't be
 * queried.
 */
fun loadLocalTracks(repository: MediaDatabaseImpl): List<LocalTrack> {
  val cursor = repository.resolver.query(
    MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
    LocalTrackColumns,
    "${MediaStore.Audio.Media.IS_MUSIC} != ? AND ${MediaStore.Audio.Media.DURATION} >= ?",
    arrayOf("0", (repository.minDurationSec * 1000L).toString()),
    MediaStore.Audio.Media._ID,
  ) ?: throw IllegalStateException("The media store returned no cursor")
  return cursor.use { readLocalTracks(it) }
}

private fun readLocalTracks(cursor: Cursor): List<LocalTrack> {
  val id = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
  val title = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
  val duration = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
  val track = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TRACK)
  val year = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR)
  val artist = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
  val artistId = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST_ID)
  val album = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
  val albumId = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
  val albumArtist = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ARTIST)
  val genre = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.GENRE)
  val data = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
  val dateAdded = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
  val dateModified = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
  val tracks = ArrayList<LocalTrack>(cursor.count)
  while (cursor.moveToNext()) {
    tracks.add(
      TrackItem(
        0L,
        cursor.getLong(id),
        cursor.getString(title) ?: "",
        cursor.getLong(duration),
        cursor.getInt(track),
        cursor.getInt(year),
        cursor.getString(artist) ?: "",
        cursor.getLong(artistId),
        cursor.getString(album) ?: "",
        cursor.getLong(albumId),
        cursor.getString(albumArtist) ?: "",
        cursor.getString(genre) ?: "",
        cursor.getString(data) ?: "",
        cursor.getLong(dateAdded) * 1000L,
        cursor.getLong(dateModified) * 1000L,
      )
    )
  }
  return tracks
}
