/*
 * Reducer that copies the dialog state with a new track count, without any range check.
 */
package sleeptimer.ui.dialog

class SetTrackCount(private val trackCount: Int) : (SleepTimerDialogState) -> SleepTimerDialogState {
  override fun invoke(p1: SleepTimerDialogState): SleepTimerDialogState = p1.copy(trackCount = trackCount)
}
