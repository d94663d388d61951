package app.player2

import app.mediadatabase.Track
import com.airbnb.mvrx.MavericksState

/**
 * The player screen's state: the player's state as the service reports it, its playing track, the
 * queue's tracks (the cover pager's pages; a new list only when the queue changes), whether the
 * lyrics panel shows over the cover, whether the playing track is a favourite, the sleep timer and
 * the position (moved on while playing).
 */
data class PlayerState(
    @JvmField val musicPlayerState: com.dranovel.nomadmusix.musicplayer.PlayerState = com.dranovel.nomadmusix.musicplayer.PlayerState(),
    @JvmField val playingTrack: Track? = musicPlayerState.track,
    @JvmField val sanitizedQueueTracks: List<Track> = musicPlayerState.queue.map { it.track },
    @JvmField val isLyricsVisible: Boolean = false,
    /** Whether the playing track is a favourite (the favourite button). */
    @JvmField val isFavoriteTrack: Boolean = false,
    /** The scheduled sleep timer; null while none is. */
    @JvmField val timer: app.timer.Timer? = null,
    /** The position in milliseconds, for the seek slider and the mini player's progress bar. */
    @JvmField val positionMillis: Long = com.dranovel.nomadmusix.musicplayer.PlaybackInfo.PositionUtils.currentPosition(musicPlayerState.playbackInfo),
    /** The volume at its top and at nothing, as app.playback.VolumeUpdateAction's other kind sets them; no view reads them. */
    @JvmField val isMaxVolume: Boolean = false,
    @JvmField val isMuted: Boolean = false,
) : MavericksState {
    /** The playing track, under the names the player screen's callbacks read it by. */
    @JvmField
    val currentTrack: Track? = playingTrack

    @JvmField
    val track: Track? = playingTrack

    /** The playing queue entry (the cover pager's page). */
    val queueItem: app.queue.QueueEntry?
        get() = musicPlayerState.queueItem

    /** The player's state, under the name the duration (SkipNextAction kind 1) reads it by. */
    @JvmField
    val playback: com.dranovel.nomadmusix.musicplayer.PlayerState = musicPlayerState

    /**
     * The duration in whole seconds, for the seek slider: the device's, else the playing track's
     * (SkipNextAction kind 1).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val durationSec: Lazy<Int> = lazy(app.notification.SkipNextAction(1, this) as () -> Int)

    /** This state with the lyrics panel shown or hidden. */
    fun withLyricsVisible(visible: Boolean): PlayerState = copy(isLyricsVisible = visible)
}
