/*
 * Builds the restore dialog's view model from its fragment arguments. It sets itemSize to the
 * number of playlists in the info and keeps that info for the select-all reducer.
 */
package com.dranovel.nomadmusix.ui.melrebex

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class AskRestoreViewModel(
    initialState: PlaylistAskRestoreState,
    val info: MelreBexInfo,
) : BaseViewModel<PlaylistAskRestoreState>(initialState) {

    companion object : MavericksViewModelFactory<AskRestoreViewModel, PlaylistAskRestoreState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: PlaylistAskRestoreState,
        ): AskRestoreViewModel {
            // This cast throws ClassCastException if the arguments are not this dialog's Arguments
            // type.
            val info = (viewModelContext.args as PlaylistAskRestoreDialogFragment.Arguments).info
            return AskRestoreViewModel(
                initialState =
                    state.copy(
                        itemSize = info.playlists.size,
                    ),
                info = info,
            )
        }
    }
}
