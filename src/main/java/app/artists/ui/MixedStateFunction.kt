package app.artists.ui

import app.timer.SleepTimerType
import sleeptimer.ui.dialog.SleepTimerDialogState

/**
 * A state reducer chosen by kind. Kind 1 (the sleep timer dialog's tab listener): the dialog's
 * current tab becomes [value], a SleepTimerType. The build has no caller of another kind.
 */
class MixedStateFunction(@JvmField val kind: Int, @JvmField val value: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as SleepTimerDialogState).copy(currentTab = value as SleepTimerType)
        else -> throw IllegalArgumentException("MixedStateFunction kind $kind")
    }
}
