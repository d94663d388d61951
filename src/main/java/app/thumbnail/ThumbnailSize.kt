package app.thumbnail

/** The sizes thumbnails are loaded at, in pixels: notification art and media-session art. */
enum class ThumbnailSize(@JvmField val width: Float, @JvmField val height: Float) {
  Notification(256f, 256f),
  Metadata(512f, 512f),
  MetadataHigh(1024f, 1024f),
}
