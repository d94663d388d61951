package com.dranovel.nomadmusix.musicplayer.cast

import android.os.Bundle
import android.os.SystemClock
import app.cast.ChromecastPlayerState
import app.cast.ChromecastProxy
import app.cast.CustomActionRunnable
import app.cast.ListenerNotifier
import app.cast.PlaybackState
import app.modules.ErrorKind
import app.ui.misc.StateHolder

/**
 * The cast service's events for its proxy: each one updates the proxy's device state on the main
 * thread (a new track brings the whole state; the others change the part they report), and the
 * end of the item tells the player.
 */
class ChromecastPlayer(private val proxy: ChromecastProxy) : ChromecastServiceCallback.ChromecastServiceCallbackStub() {

  override fun onTrackChanged(state: ChromecastPlayerState?) {
    if (state == null) return
    proxy.submit { proxy.dispatch { StateHolder(state.playbackId, state.queueItem, state.playbackState) } }
  }

  /** A custom action from the cast side goes to the app's media session callback, deferred. */
  override fun onCustomEvent(mediaId: String?, options: Bundle?) {
    proxy.logger.debug("onCustomEvent: $mediaId")
    if (mediaId != null) proxy.handler.post(CustomActionRunnable(proxy, mediaId, options))
  }

  override fun onPlay() = update { PlaybackState.copy(it, null, 0L, 0L, 0L, null, true, 3, 63) }

  override fun onPause() = update { PlaybackState.copy(it, null, 0L, 0L, 0L, null, false, 0, 191) }

  override fun onPositionChanged(pos: Long) =
    update { PlaybackState.copy(it, null, 0L, pos, SystemClock.elapsedRealtime(), null, false, 0, 231) }

  override fun onBuffering() = update { PlaybackState.copy(it, null, 0L, 0L, 0L, null, false, 2, 127) }

  override fun onPrepared() = update { PlaybackState.copy(it, null, 0L, 0L, 0L, null, false, 3, 127) }

  override fun onError() = update { PlaybackState.copy(it, ErrorKind.Unknown, 0L, 0L, 0L, null, false, 0, 254) }

  override fun onEnded() {
    update { PlaybackState.copy(it, null, 0L, 0L, 0L, null, false, 4, 127) }
    proxy.submit { ListenerNotifier(0, proxy).run() }
  }

  private fun update(reducer: (PlaybackState) -> PlaybackState) {
    proxy.submit { proxy.updatePlayback(reducer) }
  }
}
