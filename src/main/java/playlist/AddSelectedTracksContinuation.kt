/*
 * Sends the ids of the selected tracks in the shown track list to the owner's playlist through its
 * repository, with replace passed through, then calls the callback once that call returns.
 */
package playlist

import app.mediadatabase.Track
import com.dranovel.nomadmusix.ui.playlist.AddTracksToPlaylistViewModel

class AddSelectedTracksContinuation(
    private val state: AddTracksToPlaylistState,
    private val owner: AddTracksToPlaylistViewModel,
    private val replace: Boolean,
    private val callback: AddTracksCallback
) {
    suspend operator fun invoke() {
        // The ids keep the order of playlistTracksState, and a selected id that is not in that
        // list is dropped.
        val trackIds = state.playlistTracksState.value
            .filter { it.id in state.selectedTrackIds }
            .map { it.id }
        owner.playlistListUseCase.repository.addTracks(
            owner.playlistId,
            trackIds,
            replace
        )
        callback.onComplete()
    }
}
