package app.crossfade

import android.os.SystemClock
import app.queue.QueueEntry
import app.ui.misc.NextItemState

/**
 * Opens [queueItem] on the local device: a new concatenation holding just its source replaces the
 * player's, playing from [position] (as a new playback) when [playWhenReady].
 */
class OpenItemTask(
  private val playWhenReady: Boolean,
  private val device: LocalPlayback,
  private val queueItem: QueueEntry,
  private val position: Long,
) : () -> Unit {
  override fun invoke() {
    val player = device.player ?: throw IllegalStateException("No player")
    val source = device.buildSource(queueItem)
    val concat = U4.g_2(source)
    device.concatSource = concat
    device.currentMediaId = source.h.a
    device.pendingEntry = null
    device.pendingStop = false
    // The last item's error goes before the new item is set, so no state pairs them.
    device.updatePlayback {
      it.copy(
        error = null,
        durationMillis = queueItem.track.durationMs.takeIf { d -> d > 0 } ?: -1L,
        positionMillis = position,
        positionUpdateTime = SystemClock.elapsedRealtime(),
        nextQueueItem = NextItemState.NoItem,
        playWhenReady = playWhenReady,
        playerState = 2,
      )
    }
    device.setQueueItem(queueItem)
    player.setMediaSource(concat.source, position)
    player.prepare()
    player.playWhenReady = playWhenReady
    // Playing starts a new playback (a new playback id), which the player's error handling keys on.
    if (playWhenReady) device.play(true)
  }
}

/** Clears what a local device (gapless or crossfade) had open once it is deactivated. */
class DeactivateTask(private val device: app.ui.misc.PlaybackDevice<*>) : () -> Unit {
  override fun invoke() {
    device.resetState()
  }
}
