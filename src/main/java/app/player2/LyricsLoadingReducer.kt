package app.player2

import app.result.ResultLoading

/**
 * The lyrics page's reset before it reads a new track's lyrics (kind 1, the one its caller makes):
 * the lyrics are loading and no line is active.
 */
class LyricsLoadingReducer(private val kind: Int) : (PlayerLyricsState) -> PlayerLyricsState {
    override fun invoke(prevState: PlayerLyricsState): PlayerLyricsState = prevState.copy(
        lyricsResult = ResultLoading.loading(),
        activeLineIndex = -1,
    )
}
