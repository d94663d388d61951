/*
 * Runs askRestoreInternal between two updates handed to the view model's Z.
 */
package com.dranovel.nomadmusix.ui.melrebex

import actions.StateAction

/**
 * Coroutine body of MelreBexViewModel.askRestore.
 */
class AskRestoreContinuation(
    private val viewModel: MelreBexViewModel,
) {
    suspend fun run() {
        viewModel.Z(AskRestoreStartReducer())
        MelreBexViewModel.askRestoreInternal(viewModel)
        // This line is not reached if askRestoreInternal throws.
        viewModel.Z(StateAction(1))
    }
}
