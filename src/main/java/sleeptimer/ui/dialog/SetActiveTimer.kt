/*
 * Reducer that returns a copy of the dialog state with its active timer replaced, null included.
 */
package sleeptimer.ui.dialog

import app.timer.Timer

class SetActiveTimer(private val activeTimer: Timer?) : (SleepTimerDialogState) -> SleepTimerDialogState {
  override fun invoke(p1: SleepTimerDialogState): SleepTimerDialogState = p1.copy(activeTimer = activeTimer)
}
