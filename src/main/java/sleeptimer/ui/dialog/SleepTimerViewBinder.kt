/*
 * Callable that picks its job by kind. Kind 0 renders a dialog state into the fragment's views,
 * switching between the running-timer layout and the input layout. Any other kind places the held
 * list into a track list state as a successful result.
 */
package sleeptimer.ui.dialog

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.result.ResultOk
import app.tracklist.TrackListState
import com.dranovel.nomadmusix.R
import app.timer.Timer
import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment

class SleepTimerViewBinder(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when(kind) {
    0 -> {
      val state = p1 as SleepTimerDialogState
      // binding!! throws if the fragment's views are not bound when a state arrives.
      with((target as SleepTimerDialogFragment).binding!!) {
        timeProgressContainer.isVisible = state.hasActiveTimer
        // isInvisible keeps the inputs' space, so the layout does not shift when the progress
        // container appears.
        timeValues.isInvisible = state.hasActiveTimer
        // Only an unlimited timer removes the checkbox; with no timer it stays shown.
        finishLastTrackCheckbox.isGone = state.activeTimer is Timer.Unlimited
        remainingTracksTextView.isVisible = state.hasActiveTimer
        trackRow.isInvisible = state.hasActiveTimer
        trackTitle.setText(if (state.hasActiveTimer) R.string.current_track else R.string.no_active_timer)
      }
    }
    else -> (p1 as TrackListState).copy(tracks = ResultOk(target as List<*>))
  }
}
