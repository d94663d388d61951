package sleeptimer.ui.dialog

import com.dranovel.nomadmusix.ui.sleeptimerdialog.SleepTimerDialogFragment

/**
 * A function of the sleep timer dialog's state chosen by kind. Kind 0 (SetupTimerCollector, on
 * each change of the active timer): the fragment takes the state's timer, which renderTimer then
 * draws. The build has no caller of another kind.
 */
class FragmentStateFunction(@JvmField val kind: Int, @JvmField val fragment: SleepTimerDialogFragment) :
    (SleepTimerDialogState) -> Unit {
    override fun invoke(state: SleepTimerDialogState) {
        if (kind != 0) throw IllegalArgumentException("FragmentStateFunction kind $kind")
        fragment.timer = state.activeTimer
    }
}
