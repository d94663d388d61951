/*
 * Reads a track's tags from its file path and returns a Result. A missing file yields
 * UnsupportedFormat. A ReadError from the tag library triggers a second read through the file
 * writer. Anything thrown is logged and becomes UnknownError.
 */
package app.tageditor2

import app.log.LogRoot
import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultErr
import java.io.File

/** トラックのファイルからタグを読み込む。読み込みエラー時は別の読み込み方法で再試行する。 */
suspend fun tagEditorReadTagCoroutine(
    request: TrackItem,
    editor: TagFileEditor,
    includeImages: Boolean
): Result<LocalTrackTag, TagEditError> {
    val file = File(request.filePath)
    if (!file.exists()) {
        return ResultErr(TagEditError.UnsupportedFormat.INSTANCE)
    }

    return try {
        val basicResult = editor.tagLibrary.value.readTrackTag(file, includeImages)
        // Only ReadError gets the retry; successes and other errors pass through unchanged.
        if (basicResult is ResultErr && basicResult.error is TagEditError.ReadError) {
            editor.fileWriter.value.readTag(file, includeImages)
        } else {
            basicResult
        }
    } catch (ex: Throwable) {
        LogRoot.logger.d(ex, "Failed to read tag")
        ResultErr(TagEditError.UnknownError.INSTANCE)
    }
}
