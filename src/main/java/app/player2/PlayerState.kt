package app.player2

import app.mediadatabase.Track
import com.airbnb.mvrx.MavericksState

/** The player screen's state: the player's state as the service reports it, and its playing track. */
data class PlayerState(
    @JvmField val musicPlayerState: com.dranovel.nomadmusix.musicplayer.PlayerState = com.dranovel.nomadmusix.musicplayer.PlayerState(),
    @JvmField val playingTrack: Track? = musicPlayerState.track,
) : MavericksState {
    /** The playing track, under the names the player screen's callbacks read it by. */
    @JvmField
    val currentTrack: Track? = playingTrack

    @JvmField
    val track: Track? = playingTrack

    /** Whether the player plays (no error stopped it). */
    val isPlaying: Boolean
        get() = musicPlayerState.isPlaying()
}
