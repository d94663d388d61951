package app.player2

import app.result.ResultOk
import lyrics.LyricsSource

/**
 * The lyrics read for the playing track (null: it has none); no line is active until the position
 * moves one in.
 */
class LyricsStateReducer(private val lyrics: LyricsSource?) : (PlayerLyricsState) -> PlayerLyricsState {
    override fun invoke(prevState: PlayerLyricsState): PlayerLyricsState = prevState.copy(
        lyricsResult = ResultOk(lyrics),
        activeLineIndex = -1,
    )
}
