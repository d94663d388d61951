/*
 * Picks the lyric line whose time span holds the given position: each line lasts from its own
 * timeMillis until the next line's, and unsynced or missing lyrics give -1.
 */
package app.player2

class ActiveLineReducer(
  private val viewModel: PlayerLyricsViewModel,
  private val positionMillis: Long,
) : (PlayerLyricsState) -> PlayerLyricsState {
  override fun invoke(prevState: PlayerLyricsState): PlayerLyricsState {
    val lyrics = prevState.lyrics
    val lines = lyrics?.lines
    if (lyrics == null || !lyrics.isSynced || lines == null) {
      return prevState.copy(activeLineIndex = -1)
    }
    for (i in 0 until lines.size) {
      val line = lines.getOrNull(i) ?: break
      val nextLine = lines.getOrNull(i + 1)
      // The last line has no successor, so Long.MAX_VALUE keeps it active to the end; e.g. times
      // 0, 5000, 9000 and position 9500 give index 2.
      val nextPositionMillis = nextLine?.timeMillis ?: Long.MAX_VALUE
      if (line.timeMillis <= positionMillis && positionMillis < nextPositionMillis) {
        return prevState.copy(activeLineIndex = i)
      }
    }
    return prevState.copy(activeLineIndex = -1)
  }
}
