package app.dormetix.dispatch

import audio.AudioSource
import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream
import kotlin.math.abs

/**
 * The cutter's waveform: loaded (load) from the waveform file FFmpeg writes of the track (mono
 * 16-bit little-endian PCM at SAMPLE_RATE), as the peak level of each 1/POINTS_PER_SEC second.
 */
class WaveformData : AudioSource {
    private var levels = FloatArray(0)

    override var size: Int = 0
        private set

    override fun level(index: Int): Float = levels[index]

    fun load(stream: InputStream) {
        val span = SAMPLE_RATE / AudioSource.POINTS_PER_SEC
        val input = DataInputStream(stream.buffered())
        val out = ArrayList<Float>()
        var peak = 0
        var count = 0
        val pair = ByteArray(2)
        while (true) {
            try {
                input.readFully(pair)
            } catch (e: EOFException) {
                break
            }
            val sample = (pair[0].toInt() and 0xff) or (pair[1].toInt() shl 8)
            peak = maxOf(peak, abs(sample))
            if (++count == span) {
                out += peak / 32768f
                peak = 0
                count = 0
            }
        }
        if (count > 0) out += peak / 32768f
        levels = out.toFloatArray()
        size = levels.size
    }

    companion object {
        const val SAMPLE_RATE = 8000
    }
}
