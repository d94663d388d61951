package app.crossfade

import app.logging.LogRoot
import app.modules.ErrorKind
import app.ui.misc.NextItemState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/**
 * Follows the local device's ExoPlayer: reports progress on every state change, moves the device to
 * the queued next entry when the player goes on to its source, and records player errors.
 */
class LocalPlayerListener(private val device: LocalPlayback) : Player.Listener {
  override fun onPlaybackStateChanged(state: Int) {
    device.reportPosition(true)
    if (state == Player.STATE_ENDED && device.state.playback.nextQueueItem.isEnded()) {
      device.notifyTrackEnded()
    }
  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    device.reportPosition(false)
    if (!playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
      device.notifyAudioFocusLost()
    }
  }

  override fun onPlaybackSuppressionReasonChanged(reason: Int) {
    device.reportPosition(false)
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    device.reportPosition(false)
  }

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int,
  ) {
    device.reportPosition(true)
  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    val mediaId = mediaItem?.mediaId
    if (mediaId != null && mediaId != device.currentMediaId) {
      val pending = device.pendingEntry
      if (pending != null && pending.first == mediaId) {
        // The player went on to the queued next source: it is the current entry now, and nothing
        // is queued after it until the player prepares the next one.
        device.currentMediaId = mediaId
        device.pendingEntry = null
        device.setQueueItem(pending.second)
        device.updatePlayback { it.copy(nextQueueItem = NextItemState.NoItem, error = null) }
      }
    }
    device.reportPosition(true)
  }

  override fun onPlayerError(error: ExoPlaybackException) {
    LogRoot.root.warn(error, "player error")
    val kind = if (error.type == ExoPlaybackException.TYPE_SOURCE) ErrorKind.Source else ErrorKind.Unknown
    device.updatePlayback { it.copy(error = kind) }
    device.reportPosition(true)
  }
}
