/*
 * A reducer that moves one track id into or out of selectedTrackIds on a copied state; applying it
 * twice gives back the original selection.
 */
package playlist

class ToggleTrackSelection(
    private val trackId: Long
) : Function1<AddTracksToPlaylistState, AddTracksToPlaylistState> {

    override fun invoke(state: AddTracksToPlaylistState): AddTracksToPlaylistState {
        return state.copy(
            selectedTrackIds = if (trackId in state.selectedTrackIds)
                state.selectedTrackIds - trackId
            else
                state.selectedTrackIds + trackId
        )
    }
}
