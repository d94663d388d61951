/*
 * Reducer that copies the dialog state with a new minute value, without any range check.
 */
package sleeptimer.ui.dialog

class SetMinuteValue(private val minuteValue: Int) : (SleepTimerDialogState) -> SleepTimerDialogState {
  override fun invoke(p1: SleepTimerDialogState): SleepTimerDialogState = p1.copy(minuteValue = minuteValue)
}
