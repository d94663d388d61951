package lyrics

/**
 * Reads lyrics text: LRC lines ("[mm:ss.xx]text", several time tags on one line allowed) give
 * synced lyrics sorted by time; text without time tags gives its lines unsynced. Tag lines such
 * as [ar:...] or [offset:+100] carry no text; the offset moves every time by its milliseconds.
 */
class LyricsParser {

    fun parse(text: String): LyricsSource {
        val timed = ArrayList<LyricsSource.LyricLine>()
        val plain = ArrayList<LyricsSource.LyricLine>()
        var offsetMs = 0L
        for (rawLine in text.lines()) {
            val line = rawLine.trimEnd()
            var rest = line
            val times = ArrayList<Long>()
            while (true) {
                val match = TIME_TAG.find(rest) ?: break
                if (match.range.first != 0) break
                val minutes = match.groupValues[1].toLong()
                val seconds = match.groupValues[2].toLong()
                val fraction = match.groupValues[3]
                val fractionMs = when {
                    fraction.isEmpty() -> 0L
                    else -> (fraction + "00").substring(0, 3).toLong()
                }
                times.add(minutes * 60_000 + seconds * 1000 + fractionMs)
                rest = rest.substring(match.range.last + 1)
            }
            if (times.isNotEmpty()) {
                val lineText = rest.trim()
                times.forEach { timed.add(LyricsSource.LyricLine(lineText, it)) }
                continue
            }
            val meta = META_TAG.matchEntire(line.trim())
            if (meta != null) {
                if (meta.groupValues[1].equals("offset", ignoreCase = true)) {
                    offsetMs = meta.groupValues[2].trim().toLongOrNull() ?: 0L
                }
                continue
            }
            plain.add(LyricsSource.LyricLine(line.trim(), 0L))
        }

        if (timed.isEmpty()) {
            // Leading and trailing blank lines are dropped; blank lines inside stay as spacing.
            val first = plain.indexOfFirst { it.text.isNotEmpty() }
            val last = plain.indexOfLast { it.text.isNotEmpty() }
            val lines = if (first < 0) emptyList() else plain.subList(first, last + 1).toList()
            return LyricsSource(lines, false)
        }
        // A positive offset shows the lyrics sooner.
        val lines = timed
            .map { LyricsSource.LyricLine(it.text, (it.timeMs - offsetMs).coerceAtLeast(0L)) }
            .sortedBy { it.timeMs }
        return LyricsSource(lines, true)
    }

    private companion object {
        val TIME_TAG = Regex("""\[(\d{1,3}):(\d{1,2})(?:[.:](\d{1,3}))?]""")
        val META_TAG = Regex("""\[([A-Za-z#]+):(.*)]""")
    }
}
