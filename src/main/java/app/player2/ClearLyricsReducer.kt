/*
 * Replaces the lyrics with a successful null result and clears the active line.
 */
package app.player2

import app.result.ResultOk

/**
 * Clear previous lyrics.
 */
class ClearLyricsReducer : (PlayerLyricsState) -> PlayerLyricsState {
  override fun invoke(prevState: PlayerLyricsState) = prevState.copy(
    lyricsResult = ResultOk(null),
    activeLineIndex = -1,
  )
}
