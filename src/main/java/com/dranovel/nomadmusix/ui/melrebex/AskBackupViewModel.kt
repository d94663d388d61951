/*
 * Builds the backup dialog's view model from the dialog fragment's arguments. It sets the state's
 * itemSize to the number of playlists in the new backup info and keeps that info, plus the
 * optional extra info, for reducers such as the select-all one.
 */
package com.dranovel.nomadmusix.ui.melrebex

import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class AskBackupViewModel(
    initialState: PlaylistAskBackupState,
    val newBackupInfo: MelreBexInfo,
    val extraInfo: MelreBexInfo?,
) : BaseViewModel<PlaylistAskBackupState>(initialState) {
    companion object : MavericksViewModelFactory<AskBackupViewModel, PlaylistAskBackupState> {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: PlaylistAskBackupState,
        ): AskBackupViewModel {
            // This cast throws ClassCastException if the view model is created with arguments of
            // any other type.
            val args = viewModelContext.args as PlaylistAskBackupDialogFragment.Arguments
            val newBackupInfo = args.newBackupInfo
            return AskBackupViewModel(
                initialState =
                    state.copy(
                        itemSize = newBackupInfo.playlists.size,
                    ),
                newBackupInfo = newBackupInfo,
                extraInfo = args.extraInfo,
            )
        }
    }
}
