/*
 * Polls the current player every 125 ms and, the first time playback crosses the point
 * crossfadeDurationMs before the track's end, calls the watcher's listener with that length and
 * ends.
 */
package app.crossfade

import android.os.SystemClock
import kotlinx.coroutines.delay

internal class CrossfadeRefreshCoroutine(
  private val player: CrossfadeExoPlayer,
  private val crossfadeDurationMs: Long,
  private val watcher: CrossfadeWatcher,
) {
  suspend operator fun invoke() {
    var lastPosition = player.currentPosition
    while (true) {
      // While p() is non-zero the check waits and lastPosition is left alone.
      if (player.p() != 0) {
        delay(125L)
        continue
      }
      // A duration under a second, or a negative one, puts the check off.
      if (player.duration < 1000L) {
        delay(250L)
        continue
      }
      val position = player.currentPosition
      // Example: duration 200000, crossfade 5000, stop at 195000; moving from 194900 to 195020
      // fires.
      val stopPosition = player.duration - crossfadeDurationMs
      // Fire only when the crossfade position is crossed during normal playback.
      if (position >= stopPosition && lastPosition < stopPosition) {
        // A seek in the last second skips this crossing; lastPosition then moves past it, so only
        // a later crossing fires.
        val emulatorRegression = player.lastSeekRealtime?.let {
          SystemClock.elapsedRealtime() - it <= 1000L
        } ?: false
        watcher.logger.d("onCrossfadePosition: %s, didSeekHappenRecently: %s", stopPosition, emulatorRegression)
        if (!emulatorRegression) {
          watcher.listener(crossfadeDurationMs)
          break
        }
      }
      lastPosition = position
      delay(125L)
    }
  }
}
