/*
 * Reads a track's lyrics from its tag, or from its LRC text when the tag has none, and parses
 * them. getLyrics keeps the last result in a one-entry cache keyed by track id, and a coroutine
 * started at construction clears that entry when the media database reports the same track as
 * updated.
 */
package lyrics.usecases

import app.mediadatabase.MediaDatabase
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.tageditor2.TagEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lyrics.editor.LrcEditor
import lyrics.LyricsParser
import lyrics.LyricsSource
import ui.common.ContextProvider

public class ReadLyricsUseCase(
    private val tagEditor: TagEditor,
    private val lrcEditor: LrcEditor,
    private val mediaDatabase: MediaDatabase,
) {
    private val parser by lazy {
        LyricsParser()
    }

    /**
     * Holds at most one track id and its parsed lyrics; getLyrics writes it and the update
     * collector clears it.
     */
    private var cachedLyrics: Pair<Long, LyricsSource>? = null

    init {
        val scope = CoroutineScope(
            Dispatchers.Main +
            ContextProvider.get()
        )

        // drop the cached lyrics when their track is updated
        scope.launch {
            mediaDatabase.updatedTrackFlow().collect { track ->
                if (
                    cachedLyrics != null &&
                    track.id == cachedLyrics?.first
                ) cachedLyrics = null
            }
        }
    }

    public suspend fun readLyrics(track: Track): LyricsSource? {
        // Only a TrackItem can be passed to the tag and LRC editors, so any other Track gives
        // null.
        if (track !is TrackItem) return null

        val tag = tagEditor.readTag(
            track = track, readPictures = false
        ).tryGetValue()

        // ifEmpty turns an empty tag field into null so the LRC text is used; when both are null
        // nothing is parsed and null is returned.
        return (tag?.lyrics?.ifEmpty { null } ?: lrcEditor.readLrc(track))
            ?.let(parser::parse)
    }

    /** The track's lyrics, as [getLyrics] (cached) reads them. */
    public suspend operator fun invoke(track: Track): LyricsSource? = getLyrics(track)

    public suspend fun getLyrics(track: Track): LyricsSource? {
        if (cachedLyrics != null && track.id == cachedLyrics?.first) {
            return cachedLyrics?.second
        }

        val lyrics = readLyrics(track)
        // Null results are not cached, so a track without lyrics is read again on every call.
        if (lyrics != null) {
            cachedLyrics = track.id to lyrics
        }

        return lyrics
    }
}
