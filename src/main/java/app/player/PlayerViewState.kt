package app.player

import app.cast.PlaybackState
import app.queue.QueueEntry
import com.airbnb.mvrx.MavericksState

/**
 * What the player views show of the cast player: the playback position, the queue item playing
 * and the playback state.
 */
data class PlayerViewState(
    val position: Long,
    val queueItem: QueueEntry?,
    val playbackState: PlaybackState,
) : MavericksState
