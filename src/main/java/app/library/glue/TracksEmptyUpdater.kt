/*
 * State reducer that sets noTracksOnDevice from a track result: true only for an OK result holding
 * no tracks.
 */
package app.library.glue

import app.mediadatabase.TrackItem
import app.result.Result
import app.result.ResultOk

internal class TracksEmptyUpdater(
    private val tracks: Result<List<TrackItem>, Throwable>
) : (LibraryTabBaseState) -> LibraryTabBaseState {
    override fun invoke(state: LibraryTabBaseState): LibraryTabBaseState = state.copy(
        noTracksOnDevice = tracks is ResultOk && tracks.value.isEmpty()
    )
}
