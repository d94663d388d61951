/*
 * Reducer that sets hasPlayingQueue to whether the given player state's queue is non-empty and
 * keeps playerOpenState as it was.
 */
package app.main

import com.dranovel.nomadmusix.musicplayer.PlayerState

class PlaybackStateUpdater(
    private val playerState: PlayerState
) : (MainState) -> MainState {
    override fun invoke(state: MainState) =
        state.copy(
            hasPlayingQueue = !playerState.queue.isEmpty(),
            playerOpenState = state.playerOpenState
        )

}
