/*
 * Mavericks state for picking tracks to add to a playlist. One loaded track list feeds every
 * derived value. Each value is computed lazily once per state instance, so a copy with a new query
 * or selection builds its own values.
 */
package playlist

import app.mediadatabase.Track
import app.result.Result
import app.result.ResultEmpty
import com.airbnb.mvrx.MavericksState

data class AddTracksToPlaylistState(
    val recentAndLocalTracksResult: Result<List<Track>, Throwable> = ResultEmpty.empty(),
    val playlistTrackIds: Set<Long> = emptySet(),
    val selectedTrackIds: Set<Long> = emptySet(),
    val filterQuery: String = ""
) : MavericksState {
    /**
     * When the result's invoke gives null, this becomes an empty list, so every derived list is
     * empty and every count is zero.
     */
    val localTracks: List<Track> by lazy { recentAndLocalTracksResult() ?: emptyList() }

    /**
     * Keeps library order, not the order of the id set; ids with no matching track drop out.
     */
    val playlistTracks: List<Track> by lazy { localTracks.filter { it.id in playlistTrackIds } }

    /** The tracks to pick from, in the library's order (AddSelectedTracksContinuation adds the picked ones in it). */
    val playlistTracksState: Lazy<List<Track>> = lazy { localTracks }

    val filteredTracks: List<Track> by lazy {
        if (filterQuery.isBlank()) {
            localTracks
        } else {
            // Case-insensitive substring match on the title, so the query "love" matches "Lovely
            // Day". A query of only spaces counts as blank and shows every track.
            localTracks.filter { it.title.contains(filterQuery, ignoreCase = true) }
        }
    }

    val filteredCount: Int by lazy { filteredTracks.size }

    val isFilteredEmpty: Boolean by lazy { filteredTracks.isEmpty() }

    val hasSelection: Boolean by lazy { selectedTrackIds.isNotEmpty() }

    val selectionCount: Int by lazy { selectedTrackIds.size }
}
