/*
 * Keeps the add-to-playlist sheet's state. On creation it loads the playlist names from the
 * repository and keeps only those whose flags allow adding tracks. addTracks appends the state's
 * track ids to the chosen playlist on viewModelScope. Two guards, isAdding in state and
 * addInFlight, stop a second add until the first repository call returns; onAdded then gets the
 * count.
 */
package com.dranovel.nomadmusix.ui.addtoplaylistdialog

import app.playlist.PlaylistRepository
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Loads the playlists that take tracks and adds the sheet's tracks to the one chosen.
 */
class AddToPlaylistDialogViewModel(
    initialState: AddToPlaylistDialogState,
    private val playlistRepository: PlaylistRepository,
) : BaseViewModel<AddToPlaylistDialogState>(initialState) {

    private val addInFlight = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            val playlists = playlistRepository.getPlaylistNames().filter { it.flags.canAddTracks }
            setState { copy(playlists = playlists) }
        }
    }

    /**
     * Adds the tracks to [playlistId] (appended); [onAdded] gets the number of tracks added.
     * Ignored while another add runs.
     */
    fun addTracks(playlistId: String, onAdded: (Int) -> Any?) {
        val state = withState(this) { it }
        if (state.isAdding) return
        // Mavericks applies setState asynchronously, so isAdding may still read false for a second
        // quick tap; this atomic flag closes that gap.
        if (!addInFlight.compareAndSet(false, true)) return
        setState { copy(isAdding = true) }
        viewModelScope.launch {
            val count = playlistRepository.addTracks(playlistId, state.trackIds, false)
            setState { copy(isAdding = false) }
            // The flag is cleared before onAdded runs, so the callback can start another add.
            addInFlight.set(false)
            onAdded(count)
        }
    }

    companion object : MavericksViewModelFactory<AddToPlaylistDialogViewModel, AddToPlaylistDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: AddToPlaylistDialogState): AddToPlaylistDialogViewModel =
            AddToPlaylistDialogViewModel(state, viewModelContext.activity.get())
    }
}
