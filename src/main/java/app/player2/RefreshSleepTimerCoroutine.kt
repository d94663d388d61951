/*
 * Writes the sleep timer from the player view model into the time text every 500 ms. While the
 * binding is null it retries every 100 ms. It loops until its coroutine is cancelled.
 */
package app.player2

import android.os.SystemClock
import app.timer.Timer
import android.text.format.DateUtils
import com.dranovel.nomadmusix.R
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.player.PlayerFragment
import kotlinx.coroutines.delay
import kotlin.math.ceil

/**
 * Periodically refreshes the sleep timer text while the view is available.
 */
suspend fun PlayerFragment.refreshSleepTimerCoroutine() {
  while (true) {
    val binding = binding
    if (binding == null) {
      delay(100)
      continue
    }
    val timer = withState(playerViewModel) { it.timer }
    with(binding.timeText) {
      when (timer) {
        // With no timer, the text is left as it was.
        null -> Unit
        Timer.Unlimited.INSTANCE -> {
          setText("∞")
        }
        is Timer.ElapsedTimer -> {
          val elapsedSeconds =
            (timer.elapsedRealtime - SystemClock.elapsedRealtime()).let {
              // Rounds the remaining milliseconds up and floors at zero; e.g. 1200 ms left shows 2
              // seconds, and a passed deadline shows 0.
              ceil(it / 1000f).toLong().coerceAtLeast(0)
            }
          setText(DateUtils.formatElapsedTime(elapsedSeconds))
        }
        is Timer.TrackCountTimer -> {
          val trackCount = timer.trackCount
          if (trackCount == 1) {
            setText(R.string.timer_countOneTrack)
          } else {
            // Any other count is shown with a T suffix; e.g. 3 gives "3T".
            setText("${trackCount}T")
          }
        }
      }
    }
    delay(500)
  }
}
