/*
 * Polls the activity's player every 500 ms and writes its current position into the view model
 * state through SetPlayerPosition. The loop has no exit and ends only when the running coroutine
 * is cancelled, which delay observes.
 */
package com.dranovel.nomadmusix.ui.dormetix.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WatchPositionPoller(private val activity: DormeTixResultActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
  /** The poller as the coroutine body its listener launches. */
  override suspend fun invoke(scope: CoroutineScope) = poll()

  suspend fun poll() {
    while (true) {
      val exoPlayer = this.activity.exoPlayer
      val positionMs = exoPlayer.currentPosition
      activity.viewModel.setState(SetPlayerPosition(positionMs))
      delay(500L)
    }
  }
}
