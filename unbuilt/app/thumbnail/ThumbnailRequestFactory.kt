package app.thumbnail

import app.settings2.AppPrefs

/**
 * How thumbnails are requested: with the "improve album cover" setting on, art is looked for in the
 * track's folder (FileArtworkImage) before the embedded one.
 */
class ThumbnailRequestFactory(private val appPrefs: AppPrefs) {
  fun isFileArtworkEnabled(): Boolean = appPrefs.improveAlbumCover.value == true
}
