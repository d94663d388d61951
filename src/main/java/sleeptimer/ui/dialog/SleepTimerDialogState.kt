/*
 * Immutable dialog state holding the selected tab, the running timer, and the hour, minute,
 * finish-last-track and track-count inputs, plus values derived from them; every update replaces
 * it through copy.
 */
package sleeptimer.ui.dialog

import com.airbnb.mvrx.MavericksState
import app.timer.SleepTimerType
import app.timer.Timer

data class SleepTimerDialogState(
  @JvmField val currentTab: SleepTimerType = SleepTimerType.Time,
  @JvmField val activeTimer: Timer? = null,
  @JvmField val hourValue: Int = 0,
  @JvmField val minuteValue: Int = 0,
  @JvmField val finishLastTrack: Boolean = false,
  @JvmField val trackCount: Int = 0
) : MavericksState {
  /**
   * True whenever a timer is set, null meaning none; the view binder uses it to swap between the
   * running-timer views and the input views.
   */
  val hasActiveTimer: Boolean get() = activeTimer != null
  /** A running timer can be stopped (the start button then reads stop). */
  val isStoppable: Boolean get() = activeTimer != null
  /**
   * Combines the two inputs into one minutes value, for example 1 hour and 30 minutes give 90.
   */
  val totalMinutes: Int get() = hourValue * 60 + minuteValue
}
