/*
 * Reducer that returns a copy of the dialog state with its finish-last-track flag replaced.
 */
package sleeptimer.ui.dialog

class SetFinishLastTrack(private val finishLastTrack: Boolean) : (SleepTimerDialogState) -> SleepTimerDialogState {
  override fun invoke(p1: SleepTimerDialogState): SleepTimerDialogState = p1.copy(finishLastTrack = finishLastTrack)
}
