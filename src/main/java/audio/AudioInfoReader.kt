package audio

import java.io.File

/** Reads what an audio file holds: format, bitrate, sample rate, channels and length. */
interface AudioInfoReader {
  /** The audio info of [file]; null when it is no audio file that can be read. */
  fun readAudioInfo(file: File): AudioInfo?
}

/** An audio file's header: bitrate in kbit/s, sample rate in Hz, length in milliseconds. */
data class AudioInfo(
  @JvmField val format: String,
  @JvmField val bitrate: Long,
  @JvmField val sampleRate: Int,
  @JvmField val channels: String,
  @JvmField val durationMs: Long,
)
