package app.tagfile

/** A TagLib picture's format by its code (TagLib's MP4 cover-art formats); JPEG and PNG come first, as TagReader2 maps them by order. */
enum class ArtworkFormat(@JvmField val code: Int) {
    JPEG(13),
    PNG(14),
    GIF(12),
    BMP(27),
}
