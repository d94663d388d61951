package app.externalplayer

/** The audio the external player was opened with, as it is matched to a track of the library. */
sealed class ExternalSource {
    /** A file of the device, by its path. */
    class FilePathSource(@JvmField val path: String) : ExternalSource()

    /** A track of the device's media store, by its id. */
    class MediaStoreSource(@JvmField val id: Long) : ExternalSource()
}
