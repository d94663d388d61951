package app.tageditor2

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import java.io.File

/** Reads the track's tag (TagLib first, then jaudiotagger). */
internal suspend fun TagFileEditor.readTagCoroutine(
    track: TrackItem,
    includeImages: Boolean
): Result<LocalTrackTag, TagEditError> = tagEditorReadTagCoroutine(track, this, includeImages)

/**
 * Writes the update into a cache copy of the track's file and the copy back through the track's
 * content uri; the outcome is ResultOk or the error that stopped the write.
 */
internal suspend fun TagFileEditor.updateTagCoroutine(
    track: TrackItem,
    update: LocalTrackTagUpdateParams
): Result<*, *> {
    val file = File(track.filePath)
    if (!file.exists()) {
        return ResultErr<Unit, TagEditError>(TagEditError.UnsupportedFormat.INSTANCE)
    }
    var writeError: Any? = null
    val result = copyToCacheAndWrite(context, track.getUri(), file) { copy ->
        val written = fileWriter.value.writeTag(copy, update)
        if (written is ResultErr) {
            writeError = written.error
        }
        written
    }
    if (result is ResultOk) {
        return ResultOk<Unit, TagEditError>(Unit)
    }
    return ResultErr<Unit, Any?>(writeError ?: TagEditError.UnknownError.INSTANCE)
}
