/*
 * Stand-in for the native TagLib binding's MP4 file (TagLib::MP4::File), on jaudiotagger's MP4
 * reader and writer (see TagNative).
 */
package com.dranovel.taglib.android.internal

object MP4FileNative {
    /** An MP4 file: the "ftyp" box type after its 4-byte size. */
    fun isSupported(path: String): Boolean =
        String(NativeFiles.head(path, 8), Charsets.ISO_8859_1).drop(4) == "ftyp"

    /** Opens the file; [readProperties] (the audio header) is left to the reader. 0 when it can't be opened. */
    fun create(path: String, readProperties: Boolean): Long = NativeFiles.open(path, "m4a")

    /** The file's tag (its handle), created when the file has none. */
    fun tag(file: Long): Long = file

    fun save(file: Long): Boolean = NativeFiles.save(file)

    fun destroy(file: Long) = NativeFiles.destroy(file)
}
