/*
 * Copies the state, replacing only isLyricsActive with the given flag.
 */
package app.player2

/**
 * Set lyrics active state.
 */
class SetLyricsActiveReducer(private val active: Boolean) : (PlayerLyricsState) -> PlayerLyricsState {
  override fun invoke(prevState: PlayerLyricsState) = prevState.copy(isLyricsActive = active)
}
