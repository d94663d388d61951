/*
 * Turns the playback-command interface into direct calls on the service's own player, for actions
 * that run inside the service. Transport and seek calls go straight to the player, while repeat
 * mode, speed and open-with-queue are queued as player events. Observers are wrapped and
 * registered on the player itself. There is no binding, so connect and disconnect do nothing, and
 * the bound flow stays true.
 */
package com.dranovel.nomadmusix.musicplayer

import app.locale.LocaleAwareActivity
import app.player.PlaybackEvent
import app.playback.PlaybackController
import app.queue.PlayingQueue
import app.queue.PlayingQueueLoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's commands inside the service (the service's own actions run through it): each goes
 * straight to the player; observers are the player's.
 */
class ServicePlaybackController(private val service: MusicPlayerService) : PlaybackController {
  private val player get() = service.musicPlayer
  private val bound = MutableStateFlow(true)
  /**
   * Maps each caller's observer to its wrapper, so removeObserver can unregister the exact wrapper
   * the player holds.
   */
  private val observers = HashMap<PlaybackController.StateObserver, app.player.Observer>()

  override fun addObserver(stateObserver: PlaybackController.StateObserver) {
    val observer = object : app.player.Observer {
      override fun onStateChanged(newState: PlayerState, oldState: PlayerState) =
        stateObserver.onStateChanged(newState, oldState)
    }
    observers[stateObserver] = observer
    player.addObserver(observer)
  }

  /**
   * Replays the current state as both new and old to every wrapper, so observers can redraw
   * without a real change.
   */
  override fun refreshState() = player.getState().let { state -> observers.values.forEach { it.onStateChanged(state, state) } }

  override fun removeObserver(stateObserver: PlaybackController.StateObserver) {
    observers.remove(stateObserver)?.let { player.removeObserver(it) }
  }

  override fun connect(localeAwareActivity: LocaleAwareActivity) {}

  override fun disconnect(localeAwareActivity: LocaleAwareActivity) {}

  override fun getState(): PlayerState = player.getState()

  override fun getQueue(): PlayingQueue = player.getState().queue

  /**
   * A null l5 becomes 0L before the open request.
   */
  override fun open(i3: Int, l5: Long?) = player.requestOpen(l5 ?: 0L, i3, true)

  override fun openWithQueue(playingQueueLoadResult: PlayingQueueLoadResult, i3: Int, z4: Boolean, l5: Long?) {
    player.enqueueAction(PlaybackEvent.OpenWithQueue(playingQueueLoadResult, i3, z4, l5 ?: 0L))
  }

  override fun pause() = player.pause()

  override fun play() = player.play()

  override fun seekTo(j2: Long) = player.requestSeek(j2)

  override fun setQueue(playingQueue: PlayingQueue) = player.enqueueQueue(playingQueue)

  override fun setRepeatMode(repeatMode: PlaybackMode.RepeatMode) {
    player.enqueueAction(PlaybackEvent.SetRepeatMode(repeatMode))
  }

  override fun setShuffle(z4: Boolean) = player.setShuffle(z4)

  override fun setSpeed(f10: Float) {
    player.enqueueAction(PlaybackEvent.SetSpeed(f10))
  }

  override fun skipNext() = player.skipNext()

  override fun skipPrevious() = player.skipPrevious()

  /**
   * Nothing here changes bound, so this flow always reports true.
   */
  override fun stateFlow(): StateFlow<Boolean> = bound

  override fun stop() = player.stop()
}

/** Runs [action] with the service's player commands (the service's own actions run through it). */
fun MusicPlayerService.dispatchServiceAction(action: (PlaybackController) -> Any?) {
  // Each call builds a new controller, so observers added through it live only in that instance's
  // map.
  action(ServicePlaybackController(this))
}
