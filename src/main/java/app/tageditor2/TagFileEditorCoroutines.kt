package app.tageditor2

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultErr
import app.util.SaveError
import java.io.File

/** Reads the track's tag (TagLib first, then jaudiotagger). */
internal suspend fun TagFileEditor.readTagCoroutine(
    track: TrackItem,
    includeImages: Boolean
): Result<LocalTrackTag, TagEditError> = tagEditorReadTagCoroutine(track, this, includeImages)

/**
 * Writes the update into a cache copy of the track's file and the copy back through the track's
 * content uri; the outcome is ResultOk or the SaveError that stopped the write.
 */
internal suspend fun TagFileEditor.updateTagCoroutine(
    track: TrackItem,
    update: LocalTrackTagUpdateParams
): Result<*, *> {
    val file = File(track.filePath)
    if (!file.exists()) {
        return ResultErr<Unit, SaveError>(SaveError.UnknownError)
    }
    return copyToCacheAndWrite(context, track.getUri(), file) { copy -> fileWriter.value.writeTag(copy, update) }
}
