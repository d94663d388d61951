package app.sleeptimer

import app.player.Observer
import com.dranovel.nomadmusix.musicplayer.PlayerState

/** Tells the sleep timer of each move to another queue entry and of playback stopping. */
class StateCallback(private val controller: SleepTimerController) : Observer {
  override fun onStateChanged(newState: PlayerState, oldState: PlayerState) {
    val newItem = newState.queueItem
    val oldItem = oldState.queueItem
    if (newItem != null && oldItem != null && newItem.id != oldItem.id) controller.onTrackChanged()
    if (!newState.isPlaying() && oldState.isPlaying()) controller.onPlaybackStopped()
  }
}
