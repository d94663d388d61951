/*
 * Reducer that copies the dialog state with a new hour value, without any range check.
 */
package sleeptimer.ui.dialog

class SetHourValue(private val hourValue: Int) : (SleepTimerDialogState) -> SleepTimerDialogState {
  override fun invoke(p1: SleepTimerDialogState): SleepTimerDialogState = p1.copy(hourValue = hourValue)
}
