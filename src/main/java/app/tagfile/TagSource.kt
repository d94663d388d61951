package app.tagfile

import app.taglib.TagLibReader
import com.dranovel.taglib.android.internal.MP4FileNative
import com.dranovel.taglib.android.internal.OggVorbisFileNative
import java.io.Closeable

/**
 * A file opened through the TagLib binding ([fileHandle], not 0); close frees it. read gives its
 * tag, save writes the tag's changes into the file.
 */
abstract class TagSource(@JvmField val path: String, @JvmField val fileHandle: Long) : Closeable {
    abstract fun read(): TagHandle?

    abstract fun save(): Boolean
}

/** An MP4 file (MP4FileNative). */
class Mp4TagSource(path: String, fileHandle: Long) : TagSource(path, fileHandle) {
    override fun read(): TagHandle = TagHandle(MP4FileNative.tag(fileHandle), TagLibReader)

    override fun save(): Boolean = MP4FileNative.save(fileHandle)

    override fun close() = MP4FileNative.destroy(fileHandle)
}

/** An Ogg Vorbis file (OggVorbisFileNative). */
class OggTagSource(path: String, fileHandle: Long) : TagSource(path, fileHandle) {
    override fun read(): TagHandle = TagHandle(OggVorbisFileNative.tag(fileHandle), TagLibReader)

    override fun save(): Boolean = OggVorbisFileNative.save(fileHandle)

    override fun close() = OggVorbisFileNative.destroy(fileHandle)
}
