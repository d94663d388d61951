package app.util

/**
 * Switches that take album art out of the media session: lazyFirst everywhere, lazySecond from API
 * 35 on. Both are off: the session shows the track's art.
 */
object AppConstants {
  @JvmField
  val lazyFirst: Lazy<Boolean> = lazyOf(false)

  @JvmField
  val lazySecond: Lazy<Boolean> = lazyOf(false)
}
