package app.externalplayer

import android.net.Uri
import java.io.File

/**
 * The audio the external player was opened with (ExternalPlayerActivity reads it from the intent),
 * as it is played (uri) and matched to a track of the library.
 */
sealed class ExternalSource {
    abstract fun uri(): Uri

    /** A file of the device, by its path. */
    class FilePathSource(@JvmField val path: String) : ExternalSource() {
        override fun uri(): Uri = Uri.fromFile(File(path))
    }

    /** A track of the device's media store, by its id, with the title and artist the store gives. */
    class MediaStoreSource(
        @JvmField val id: Long,
        val uri: Uri,
        val title: String,
        val subtitle: String,
    ) : ExternalSource() {
        override fun uri(): Uri = uri
    }

    /** Any other content, by its uri alone. */
    class UriSource(val uri: Uri) : ExternalSource() {
        override fun uri(): Uri = uri
    }
}
