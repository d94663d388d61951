package com.dranovel.nomadmusix.ui.melrebex

/** Applied as the restore's ask starts (AskRestoreContinuation): it runs until StateAction(1). */
class AskRestoreStartReducer : (MelreBexState) -> MelreBexState {
    override fun invoke(state: MelreBexState): MelreBexState = state.copy(isProcessing = true)
}
