package lyrics

/**
 * Lyrics as the player shows them: their lines in order and whether they are synced (each line
 * has the time it starts at, from an LRC text).
 */
class LyricsSource(
    @JvmField val lines: List<LyricLine>,
    @JvmField val synced: Boolean,
) {
    val isSynced: Boolean
        get() = synced

    /** One line of text; timeMs is where it starts, 0 for unsynced lyrics. */
    class LyricLine(
        @JvmField val text: String,
        @JvmField val timeMs: Long,
    ) {
        /** timeMs under the name the active-line reducer reads it by. */
        val timeMillis: Long
            get() = timeMs
    }
}
