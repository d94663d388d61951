/*
 * Stand-in for the native TagLib binding's Ogg Vorbis file (TagLib::Ogg::Vorbis::File), on
 * jaudiotagger's Ogg Vorbis reader and writer (see TagNative).
 */
package com.dranovel.taglib.android.internal

object OggVorbisFileNative {
    /** An Ogg Vorbis file: an "OggS" page whose first packet is the Vorbis identification header. */
    fun isSupported(path: String): Boolean {
        val head = String(NativeFiles.head(path, 35), Charsets.ISO_8859_1)
        return head.startsWith("OggS") && head.endsWith("\u0001vorbis")
    }

    /** Opens the file; [readProperties] (the audio header) is left to the reader. 0 when it can't be opened. */
    fun create(path: String, readProperties: Boolean): Long = NativeFiles.open(path, "ogg")

    /** The file's Xiph comment (its handle), created when the file has none. */
    fun tag(file: Long): Long = file

    fun save(file: Long): Boolean = NativeFiles.save(file)

    fun destroy(file: Long) = NativeFiles.destroy(file)
}
