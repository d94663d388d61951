package com.dranovel.nomadmusix.ui.dormetix.work

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Saves the audio cutter's cut: decodes inFilePath from startTime to endTime (deciseconds) to 16-bit
 * PCM, fades the first fadeInSec and last fadeOutSec seconds in and out, and writes it as a WAV file
 * named outFileNameWithoutExt in the music folder. Output: filePath and contentUri; on failure error
 * 100 (the output file could not be made) or 200 (the input could not be read).
 */
class DormeTixSaveFileWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val inFilePath = inputData.getString("inFilePath") ?: return@withContext failure(ERROR_FILE_OPEN)
        val outName = inputData.getString("outFileNameWithoutExt") ?: return@withContext failure(ERROR_OUT_FILE_CREATE)
        val startUs = inputData.getLong("startTime", 0L) * 100_000L
        val endUs = inputData.getLong("endTime", 0L) * 100_000L
        val fadeInSec = inputData.getInt("fadeInSec", 0)
        val fadeOutSec = inputData.getInt("fadeOutSec", 0)

        val pcm = try {
            readPcm(inFilePath, startUs, endUs)
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        } ?: return@withContext failure(ERROR_FILE_OPEN)

        applyFades(pcm, fadeInSec, fadeOutSec)

        val outFile = try {
            val dir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: applicationContext.filesDir
            dir.mkdirs()
            val file = uniqueFile(dir, outName)
            writeWav(file, pcm)
            file
        } catch (e: IOException) {
            return@withContext failure(ERROR_OUT_FILE_CREATE)
        }
        val contentUri = withTimeoutOrNull(SCAN_TIMEOUT_MS) { scan(outFile.path) }
        Result.success(workDataOf("filePath" to outFile.path, "contentUri" to contentUri))
    }

    private fun failure(error: Int) = Result.failure(workDataOf("error" to error))

    /** 16-bit PCM of the range with its rate and channel count. */
    private class Pcm(val samples: ShortArray, val sampleRate: Int, val channels: Int)

    private fun readPcm(path: String, startUs: Long, endUs: Long): Pcm =
        readWav(path, startUs, endUs) ?: decode(path, startUs, endUs)

    /** A 16-bit PCM WAV file is cut from its data chunk directly; null for any other file. */
    private fun readWav(path: String, startUs: Long, endUs: Long): Pcm? {
        RandomAccessFile(path, "r").use { file ->
            val header = ByteArray(12)
            if (file.length() < 12) return null
            file.readFully(header)
            if (String(header, 0, 4, Charsets.US_ASCII) != "RIFF" || String(header, 8, 4, Charsets.US_ASCII) != "WAVE") return null
            var channels = 0
            var sampleRate = 0
            var bits = 0
            while (file.filePointer + 8 <= file.length()) {
                val chunk = ByteArray(8)
                file.readFully(chunk)
                val id = String(chunk, 0, 4, Charsets.US_ASCII)
                val size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xffffffffL
                if (id == "fmt ") {
                    val fmt = ByteArray(16)
                    file.readFully(fmt)
                    val b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN)
                    if (b.getShort(0).toInt() != 1) return null
                    channels = b.getShort(2).toInt()
                    sampleRate = b.getInt(4)
                    bits = b.getShort(14).toInt()
                    file.seek(file.filePointer + size - 16 + (size and 1))
                } else if (id == "data") {
                    if (bits != 16 || channels <= 0 || sampleRate <= 0) return null
                    val frameBytes = 2L * channels
                    val frames = size / frameBytes
                    val from = (startUs * sampleRate / 1_000_000L).coerceIn(0L, frames)
                    val to = (if (endUs > 0) endUs * sampleRate / 1_000_000L else frames).coerceIn(from, frames)
                    val bytes = ByteArray(((to - from) * frameBytes).toInt())
                    file.seek(file.filePointer + from * frameBytes)
                    file.readFully(bytes)
                    val samples = ShortArray(bytes.size / 2)
                    ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
                    return Pcm(samples, sampleRate, channels)
                } else {
                    file.seek(file.filePointer + size + (size and 1))
                }
            }
        }
        return null
    }

    /** Any other audio file goes through the platform decoder. */
    private fun decode(path: String, startUs: Long, endUs: Long): Pcm {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IOException("no audio track")
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            val out = java.io.ByteArrayOutputStream()
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                while (true) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(10_000L)
                        if (inIndex >= 0) {
                            val buffer = codec.getInputBuffer(inIndex)!!
                            val size = extractor.readSampleData(buffer, 0)
                            if (size < 0 || (endUs > 0 && extractor.sampleTime > endUs)) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, 10_000L)
                    if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        sampleRate = codec.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        channels = codec.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    } else if (outIndex >= 0) {
                        val inRange = info.presentationTimeUs >= startUs && (endUs <= 0 || info.presentationTimeUs < endUs)
                        if (inRange && info.size > 0) {
                            val bytes = ByteArray(info.size)
                            codec.getOutputBuffer(outIndex)!!.apply { position(info.offset) }.get(bytes)
                            out.write(bytes)
                        }
                        codec.releaseOutputBuffer(outIndex, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
            } finally {
                codec.release()
            }
            val bytes = out.toByteArray()
            val samples = ShortArray(bytes.size / 2)
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
            return Pcm(samples, sampleRate, channels)
        } finally {
            extractor.release()
        }
    }

    private fun applyFades(pcm: Pcm, fadeInSec: Int, fadeOutSec: Int) {
        val frames = pcm.samples.size / pcm.channels
        val fadeIn = (fadeInSec.toLong() * pcm.sampleRate).coerceAtMost(frames.toLong()).toInt()
        val fadeOut = (fadeOutSec.toLong() * pcm.sampleRate).coerceAtMost(frames.toLong()).toInt()
        for (frame in 0 until frames) {
            var gain = 1f
            if (frame < fadeIn) gain = frame.toFloat() / fadeIn
            val left = frames - 1 - frame
            if (left < fadeOut) gain = minOf(gain, left.toFloat() / fadeOut)
            if (gain < 1f) {
                for (c in 0 until pcm.channels) {
                    val i = frame * pcm.channels + c
                    pcm.samples[i] = (pcm.samples[i] * gain).toInt().toShort()
                }
            }
        }
    }

    private fun uniqueFile(dir: File, name: String): File {
        var file = File(dir, "$name.wav")
        var n = 1
        while (file.exists()) file = File(dir, "$name (${n++}).wav")
        return file
    }

    private fun writeWav(file: File, pcm: Pcm) {
        val dataSize = pcm.samples.size * 2
        val buffer = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray(Charsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".toByteArray(Charsets.US_ASCII))
        buffer.put("fmt ".toByteArray(Charsets.US_ASCII)).putInt(16).putShort(1).putShort(pcm.channels.toShort())
            .putInt(pcm.sampleRate).putInt(pcm.sampleRate * pcm.channels * 2).putShort((pcm.channels * 2).toShort()).putShort(16)
        buffer.put("data".toByteArray(Charsets.US_ASCII)).putInt(dataSize)
        buffer.asShortBuffer().put(pcm.samples)
        file.writeBytes(buffer.array())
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
