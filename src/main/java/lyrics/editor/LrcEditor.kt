package lyrics.editor

import app.mediadatabase.TrackItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The .lrc file beside a track's audio file (same name, extension .lrc): the lyrics read where the
 * file's tag holds none.
 */
class LrcEditor {
  /** The .lrc file of [track]: its path with the audio extension replaced by .lrc. */
  fun lrcFile(track: TrackItem): File? {
    val path = track.path.ifEmpty { return null }
    val audio = File(path)
    return File(audio.parentFile, audio.nameWithoutExtension + ".lrc")
  }

  /** The text of the track's .lrc file; null when there is none or it can't be read. */
  suspend fun readLrc(track: TrackItem): String? = withContext(Dispatchers.IO) {
    val file = lrcFile(track) ?: return@withContext null
    try {
      if (file.isFile) file.readText() else null
    } catch (e: Exception) {
      null
    }
  }
}
