/*
 * Lyrics screen state: the load result, the active line index (-1 for none), and the playing and
 * active flags that, together with synced lyrics, switch on position watching.
 */
package app.player2

import app.result.Result
import app.result.ResultIdle
import com.airbnb.mvrx.MavericksState
import lyrics.LyricsSource

data class PlayerLyricsState(
  val lyricsResult: Result<LyricsSource?, Throwable> = ResultIdle.idle(),
  @JvmField val activeLineIndex: Int = -1,
  val isPlaying: Boolean = false,
  val isLyricsActive: Boolean = false,
) : MavericksState {
  val lyrics by lazy { lyricsResult.get() }

  val shouldWatchPosition: Boolean
    get() = isPlaying && lyrics?.isSynced == true && isLyricsActive
}
