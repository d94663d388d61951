package audio

import android.util.LruCache
import org.jaudiotagger.audio.AudioFileIO
import java.io.File

/**
 * Reads audio headers with jaudiotagger and keeps the last ones read, by path and modification
 * time (a changed file is read again).
 */
class AudioInfoCache : AudioInfoReader {
  private val cache = LruCache<Pair<String, Long>, AudioInfo>(64)

  override fun readAudioInfo(file: File): AudioInfo? {
    val key = file.absolutePath to file.lastModified()
    cache.get(key)?.let { return it }
    val info = try {
      val header = AudioFileIO.read(file).audioHeader
      AudioInfo(
        header.format.orEmpty(),
        header.bitRateAsNumber,
        header.sampleRateAsNumber,
        header.channels.orEmpty(),
        header.preciseTrackLength.let { (it * 1000).toLong() },
      )
    } catch (e: Exception) {
      return null
    }
    cache.put(key, info)
    return info
  }
}
