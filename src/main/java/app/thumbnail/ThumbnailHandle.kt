package app.thumbnail

import android.graphics.Bitmap

/** A loaded thumbnail held until [release] is called. */
interface ThumbnailHandle {
  /** The bitmap; waits for the load when it has not finished. */
  fun get(): Bitmap?

  /** Frees the bitmap (and the request behind it); the handle must not be used after. */
  fun release()
}
