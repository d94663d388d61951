package app.thumbnail

import app.artwork.ArtworkCollage
import app.artwork.ArtworkSource
import app.artwork.FileArtworkImage
import app.mediadatabase.Album
import app.mediadatabase.Artist
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.queue.QueueEntry
import app.settings2.AppPrefs

/**
 * The Glide model of a library item's art: a track's art from its file (when "improve album
 * cover" is on) or its album art uri; an album's from its first track; an artist's as a collage of
 * its first two albums.
 */
class ThumbnailRequestFactory(private val appPrefs: AppPrefs) {
  /** Whether art is read from the audio files (embedded pictures, cover files). */
  fun isFileArtworkEnabled(): Boolean = appPrefs.improveAlbumCover.value == true

  fun create(seed: Any?): Any? = when (seed) {
    is QueueEntry -> create(seed.track)
    is TrackItem -> sourceOf(seed)?.fetchModel
    is Track -> seed.albumArtUri
    is Album -> seed.tracks.firstOrNull()?.let { sourceOf(it)?.fetchModel }
    is Artist -> {
      val sources = seed.tracks.distinctBy { it.albumId }.mapNotNull { sourceOf(it) }.take(2)
      ArtworkCollage.Factory.createArtwork(*sources.toTypedArray())
    }
    else -> seed
  }

  private fun sourceOf(track: TrackItem): ArtworkSource? {
    val albumArt = track.albumArtUri
    return when {
      isFileArtworkEnabled() && track.filePath.isNotEmpty() -> ArtworkSource.FileSource(albumArt, track.filePath)
      albumArt != null -> ArtworkSource.UriSource(albumArt)
      else -> null
    }
  }

  /** The art of a track's file, for callers that have only its path. */
  fun fileArtwork(track: TrackItem): FileArtworkImage = FileArtworkImage(track.albumArtUri, track.filePath)
}
