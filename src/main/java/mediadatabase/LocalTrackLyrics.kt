package mediadatabase

import app.mediadatabase.LocalTrack
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/** Sidecar lyrics files are looked for beside the audio file with these extensions, in order. */
private val SidecarLyricsExtensions = listOf("lrc", "txt")

/**
 * The track with the lyrics of a sidecar file (same name as the audio file, .lrc or .txt) when
 * one exists and is not blank; otherwise the track as it is.
 */
fun LocalTrack.updateSidecarLyrics(): LocalTrack {
  val audio = File(filePath)
  val base = audio.nameWithoutExtension
  for (extension in SidecarLyricsExtensions) {
    val sidecar = File(audio.parentFile, "$base.$extension")
    val text = runCatching { if (sidecar.isFile) sidecar.readText() else null }.getOrNull()
    if (!text.isNullOrBlank()) return copy(lyrics = text)
  }
  return this
}

/**
 * The track with the lyrics of the file's own tag when it has none yet (sidecar lyrics win) and
 * the tag holds some; otherwise the track as it is. A file that can't be read leaves it as it is.
 */
fun LocalTrack.updateEmbeddedLyrics(): LocalTrack {
  if (lyrics != null) return this
  val text = runCatching {
    AudioFileIO.read(File(filePath)).tag?.getFirst(FieldKey.LYRICS)
  }.getOrNull()
  return if (text.isNullOrBlank()) this else copy(lyrics = text)
}
