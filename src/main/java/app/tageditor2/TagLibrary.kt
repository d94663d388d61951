package app.tageditor2

import app.result.Result
import app.result.ResultErr
import java.io.File

/**
 * First tag reader tried: the native TagLib backend for MP4 and Ogg Vorbis files. That native
 * library is not part of this build, so like TagReader2 without its library loaded every file is
 * reported as ReadError, which sends the read on to the jaudiotagger reader.
 */
class TagLibrary {
    fun readTrackTag(file: File, includeImages: Boolean): Result<LocalTrackTag, TagEditError> =
        ResultErr(TagEditError.ReadError.INSTANCE)
}
