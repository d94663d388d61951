package playlist

import app.mediadatabase.Track
import playlists.PlaylistsState

class StateReducer(
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Kind 0 expects an AddTracksToPlaylistState; any other kind expects a PlaylistsState, and
     * the wrong type throws ClassCastException.
     */
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> {
            (state as AddTracksToPlaylistState).run {
                // Adds every filtered track to the selection and keeps earlier picks; a set union
                // drops duplicates.
                copy(
                    selectedTrackIds = selectedTrackIds +
                        filteredTracks.map { it.id }.toSet()
                )
            }
        }

        else -> (state as PlaylistsState).isEditMode
    }
}
