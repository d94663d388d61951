/*
 * Cuts an audio file in the background: it reads the input data, checks the input with a duration
 * probe, picks a free name in the Music folder and builds one FFmpeg argument list. On success it
 * waits up to five seconds for the media scanner and asks the media database to reconcile. A
 * missing scan uri still counts as success.
 */
package com.dranovel.nomadmusix.ui.dormetix.work

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.dormetix.dispatch.AudioFileHelper
import app.mediadatabase.MediaDatabase
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Saves the audio cutter's cut with FFmpeg: inFilePath from startTime to endTime (deciseconds),
 * faded in over fadeInSec and out over fadeOutSec seconds, at bitrateKbps, as outFileNameWithoutExt
 * in the device's Music folder, in the input's format (its extension); the media scanner then puts
 * it in the media store and the app's library reads it in. Output: filePath and contentUri; on failure error 100 (the output file could
 * not be made) or 200 (the input could not be read).
 */
class DormeTixSaveFileWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing input path reports 200 and a missing output name reports 100.
        val inFilePath = inputData.getString("inFilePath") ?: return@withContext failure(ERROR_FILE_OPEN)
        val outName = inputData.getString("outFileNameWithoutExt") ?: return@withContext failure(ERROR_OUT_FILE_CREATE)
        // A bitrate of 0 or less leaves out -b:a, so FFmpeg uses its default for the format.
        val bitrateKbps = inputData.getInt("bitrateKbps", 0)
        // Deciseconds become seconds: 1234 gives 123.4.
        val startSec = inputData.getLong("startTime", 0L) / 10.0
        val endSec = inputData.getLong("endTime", 0L) / 10.0
        val fadeInSec = inputData.getInt("fadeInSec", 0)
        val fadeOutSec = inputData.getInt("fadeOutSec", 0)
        if (AudioFileHelper.probeDurationSec(inFilePath) == null) return@withContext failure(ERROR_FILE_OPEN)

        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        if (!dir.isDirectory && !dir.mkdirs()) return@withContext failure(ERROR_OUT_FILE_CREATE)
        // An input without an extension is written as wav.
        val outFile = uniqueFile(dir, outName, File(inFilePath).extension.ifEmpty { "wav" })
        val fades = listOfNotNull(
            "afade=t=in:st=0:d=$fadeInSec".takeIf { fadeInSec > 0 },
            "afade=t=out:st=${seconds((endSec - startSec - fadeOutSec).coerceAtLeast(0.0))}:d=$fadeOutSec".takeIf { fadeOutSec > 0 },
        )
        val arguments = listOf("-v", "error", "-ss", seconds(startSec), "-to", seconds(endSec), "-i", inFilePath) +
            (if (fades.isEmpty()) emptyList() else listOf("-af", fades.joinToString(","))) +
            (if (bitrateKbps > 0) listOf("-b:a", "${bitrateKbps}k") else emptyList()) +
            outFile.path
        val session = FFmpegKit.executeWithArguments(arguments.toTypedArray())
        if (!d3.j_2.isSuccess(session.returnCode)) {
            // The output file is deleted before reporting 100, so no partial cut stays under the
            // chosen name.
            outFile.delete()
            return@withContext failure(ERROR_OUT_FILE_CREATE)
        }
        // After 5 s without a scan result the uri is null, but the work still succeeds with the
        // file path.
        val contentUri = withTimeoutOrNull(SCAN_TIMEOUT_MS) { scan(outFile.path) }
        get<MediaDatabase>().requestReconcile(MediaDatabase.ReconcileMode.Automatic)
        Result.success(workDataOf("filePath" to outFile.path, "contentUri" to contentUri))
    }

    private fun failure(error: Int) = Result.failure(workDataOf("error" to error))

    /**
     * Locale.US keeps a decimal point in the numbers FFmpeg reads, where some locales would write
     * a comma.
     */
    private fun seconds(value: Double) = String.format(Locale.US, "%.3f", value)

    private fun uniqueFile(dir: File, name: String, extension: String): File {
        var file = File(dir, "$name.$extension")
        var n = 1
        // Taken names get a counter: "cut.mp3", then "cut (1).mp3", "cut (2).mp3".
        while (file.exists()) file = File(dir, "$name (${n++}).$extension")
        return file
    }

    private suspend fun scan(path: String): String? = suspendCancellableCoroutine { continuation ->
        MediaScannerConnection.scanFile(applicationContext, arrayOf(path), null) { _, uri ->
            if (continuation.isActive) continuation.resume(uri?.toString())
        }
    }

    private companion object {
        const val ERROR_OUT_FILE_CREATE = 100
        const val ERROR_FILE_OPEN = 200
        const val SCAN_TIMEOUT_MS = 5_000L
    }
}
