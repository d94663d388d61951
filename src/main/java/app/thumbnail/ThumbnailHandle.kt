package app.thumbnail

import android.graphics.Bitmap

/** A loaded thumbnail: get() is its bitmap (valid until release()), release() frees it. */
interface ThumbnailHandle {
  fun get(): Bitmap?
  fun release()
}

/** The sizes thumbnails are loaded at, in pixels. */
enum class ThumbnailSize(val width: Int, val height: Int) {
  Notification(256, 256),
  Metadata(320, 320),
  MetadataHigh(720, 720),
}
