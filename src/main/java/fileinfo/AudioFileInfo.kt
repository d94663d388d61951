package fileinfo

import org.jaudiotagger.audio.AudioFileIO
import java.io.File

/**
 * A file's audio format, bitrate and sample rate as shown (read from its header by jaudiotagger),
 * and its size in bytes.
 */
class AudioFileInfo(
    @JvmField val format: String,
    @JvmField val bitrate: String,
    @JvmField val sampleRate: String,
    @JvmField val size: Long,
) {
    companion object {
        /** Reads [file]'s header; a file jaudiotagger can't read throws. */
        @JvmStatic
        fun read(file: File): AudioFileInfo {
            val header = AudioFileIO.read(file).audioHeader
            return AudioFileInfo(header.format, "${header.bitRate} kbps", "${header.sampleRate} Hz", file.length())
        }
    }
}
