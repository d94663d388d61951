package com.dranovel.nomadmusix.ui.melrebex

/**
 * Sets the isDone flag of the backup state; applied before a backup runs.
 */
class MarkDoneReducer : Function1<MelreBexState, MelreBexState> {
    /**
     * BackupStateHandler(0) sets the flag back to false once the backup returns.
     */
    override fun invoke(state: MelreBexState): MelreBexState =
        state.copy(isDone = true)
}
