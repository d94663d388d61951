package com.dranovel.nomadmusix.ui.playlistmenudialog

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.playback.TrackListRepository
import app.playback.flows.PlayActionDispatcher
import app.playlist.PlaylistRepository
import base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The actions of a playlist's "more" menu: play or queue its tracks, hand its track ids on
 * (add to another playlist) and delete it.
 */
class PlaylistMenuViewModel(
    initialState: PlaylistMenuDialogState,
    private val playlistRepository: PlaylistRepository,
    private val playActionDispatcher: PlayActionDispatcher,
) : BaseViewModel<PlaylistMenuDialogState>(initialState) {

    val playlistId: String = initialState.playlistName.id

    /** The ids of the playlist's tracks, in playlist order; empty when the playlist is gone. */
    suspend fun getTrackIds(): List<Long> =
        playlistRepository.getPlaylist(playlistId)?.items?.map { it.track.id } ?: emptyList()

    /**
     * Plays or queues the playlist's tracks the way [action] says; [onDone] gets whether there
     * were tracks to hand to the player.
     */
    fun onMenuAction(action: TrackListRepository, onDone: (Boolean) -> Any?) {
        viewModelScope.launch {
            val tracks = playlistRepository.getPlaylist(playlistId)?.items?.map { it.track } ?: emptyList()
            if (tracks.isNotEmpty()) {
                playActionDispatcher.handleOpenAction(action, tracks, null)
            }
            onDone(tracks.isNotEmpty())
        }
    }

    /**
     * Deletes the playlist; true when it was deleted. The menu is dismissed as the delete starts,
     * which clears this view model, so the confirmed delete is not cancelled with its scope.
     */
    suspend fun deletePlaylist(): Boolean = withContext(NonCancellable) {
        playlistRepository.deletePlaylist(playlistId) == true
    }

    companion object : MavericksViewModelFactory<PlaylistMenuViewModel, PlaylistMenuDialogState> {
        @JvmStatic
        override fun create(viewModelContext: ViewModelContext, state: PlaylistMenuDialogState): PlaylistMenuViewModel {
            val activity = viewModelContext.activity
            return PlaylistMenuViewModel(state, activity.get(), activity.get())
        }
    }
}
