package sleeptimer.ui.dialog

import com.airbnb.mvrx.MavericksState
import app.timer.SleepTimerType
import app.timer.Timer

data class SleepTimerDialogState(
  val currentTab: SleepTimerType = SleepTimerType.Time,
  val activeTimer: Timer? = null,
  val hourValue: Int = 0,
  val minuteValue: Int = 0,
  val finishLastTrack: Boolean = false,
  val trackCount: Int = 0
) : MavericksState {
  val hasActiveTimer: Boolean get() = activeTimer != null
  /**
   * Hours and minutes folded into one count, e.g. 1 hour 30 minutes gives 90.
   */
  val totalMinutes: Int get() = hourValue * 60 + minuteValue
}
