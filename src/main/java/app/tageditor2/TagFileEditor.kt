package app.tageditor2

import android.app.Application
import android.net.Uri
import app.files.deleteQuietly
import app.logging.LogRoot
import app.mediadatabase.LocalTrack
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.util.SaveError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class TagFileEditor(val context: Application) : TagEditor {
    val tagLibrary: Lazy<TagReader2> = lazy  { TagReader2() }
    val fileWriter: Lazy<TagFileWriter> = lazy  { TagFileWriter() }

    /**
     * Copies [file] into the cache directory, lets [modify] edit the copy and writes the
     * edited copy back to [uri]. The copy is deleted afterwards.
     */
    suspend fun copyToCacheAndWrite(
        context: Application,
        uri: Uri,
        file: File,
        modify: suspend (File) -> Result<Any?, Any?>
    ): Result<Any?, Any?> {
        var tempFile: File? = null
        try {
            // The copy gets a unique name inside cacheDir that ends with the source file's name,
            // so concurrent calls never share a path.
            tempFile = File.createTempFile("tag", "_" + file.name, context.cacheDir)
            if (tempFile.exists()) {
                tempFile.delete()
            }
            FileOutputStream(tempFile).use { fos ->
                FileInputStream(file).use { fis ->
                    fis.copyTo(fos)
                }
            }
        } catch (e: Throwable) {
            LogRoot.d(e, "Failed to make temp file")
            // A partial copy is removed and tempFile cleared, so the next line reports the
            // failure.
            tempFile?.deleteQuietly()
            tempFile = null
        }

        // DiskSpace marks a failed copy; UnknownError marks a failed edit or write-back.
        tempFile ?: return ResultErr(SaveError.DiskSpace)

        // Stays an error unless the edited copy was written back
        var writeResult: Result<Any?, Any?> = ResultErr(SaveError.UnknownError)
        try {
            val result = modify(tempFile)
            // An empty copy is never written back, so the original is not replaced by zero bytes.
            if (result is ResultOk && tempFile.length() > 0L) {
                // Mode "wt" truncates the target, so a shorter edited file leaves no old bytes
                // behind. A null stream leaves writeResult as an error.
                FileInputStream(tempFile).use { fis ->
                    context.contentResolver.openOutputStream(uri, "wt")?.use { os ->
                        fis.copyTo(os)
                        // Set only after the whole copy has been written.
                        writeResult = result
                    }
                }
            }
            return writeResult
        } catch (e: Throwable) {
            LogRoot.d(e, "Failed to modify file")
            return ResultErr(SaveError.UnknownError)
        } finally {
            // Runs on every path, including failures in modify.
            tempFile.deleteQuietly()
        }
    }

    override suspend fun readTag(file: LocalTrack, includeImages: Boolean): Result<LocalTrackTag, TagEditError> {
        // Tag reading does blocking file access, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) { readTagCoroutine(file, includeImages) }
    }

    override suspend fun updateTag(file: LocalTrack, tag: LocalTrackTagUpdateParams): Result<*, *> {
        return withContext(Dispatchers.IO) {
            updateTagCoroutine(file, tag)
        }
    }

    companion object {
        /** copyToCacheAndWrite as the older TagEditorImpl's modifyFile, which ModifyFileContinuation resumes. */
        @JvmStatic
        suspend fun modifyFile(
            editor: TagFileEditor,
            context: Application,
            uri: Uri,
            file: File,
            modify: suspend (File) -> Result<Any?, Any?>
        ): Result<Any?, Any?> = editor.copyToCacheAndWrite(context, uri, file, modify)
    }

}
