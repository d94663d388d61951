package com.dranovel.nomadmusix.ui.melrebex

import com.airbnb.mvrx.MavericksState
import melrebex.MelreBex

/**
 * State of the playlist backup/restore preferences: the backup found on the device (null when
 * there is none) and the flags of the task running.
 */
data class MelreBexState(
    val restoredPlaylists: MelreBex? = null,
    val isBackingUp: Boolean = false,
    val isRestoring: Boolean = false,
    val isDone: Boolean = false,
    val isProcessing: Boolean = false,
    val success: Boolean = false,
) : MavericksState {
    /** While a backup or restore runs, no other dialog is offered. */
    val isBusy: Boolean
        get() = isBackingUp || isRestoring || isDone || isProcessing

    /** A task runs: the screen shows its loading dialog (IsTaskRunningProperty). */
    val isTaskRunning: Boolean
        get() = isBusy
}
