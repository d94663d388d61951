package com.dranovel.nomadmusix.ui.dormetix.result

import kotlinx.coroutines.delay

class WatchPositionPoller(private val activity: DormeTixResultActivity) {
  /**
   * Never returns; it runs until the calling coroutine is cancelled.
   */
  suspend fun poll() {
    while (true) {
      val exoPlayer = this.activity.exoPlayer
      val positionMs = exoPlayer.currentPosition
      activity.viewModel.setState(SetPlayerPosition(positionMs))
      delay(500L)
    }
  }
}
