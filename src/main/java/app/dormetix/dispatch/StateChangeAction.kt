package app.dormetix.dispatch

import app.player2.PlayerLyricsState
import com.dranovel.nomadmusix.musicplayer.PlayerState

/**
 * A player state change folded into a screen's state. Kind 1 (the one its caller, the lyrics
 * page's view model, makes): [value] is the player's new state; the lyrics state takes whether
 * it is playing.
 */
class StateChangeAction(
    private val kind: Int,
    private val value: Any?,
) : (PlayerLyricsState) -> PlayerLyricsState {
    override fun invoke(state: PlayerLyricsState): PlayerLyricsState = when (kind) {
        1 -> state.copy(isPlaying = (value as PlayerState).isPlaying())
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
