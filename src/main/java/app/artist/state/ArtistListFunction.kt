/*
 * Applies loaded data to a state chosen by kind. Kind 0 swaps an ArtistState's albums and related
 * albums for first and second. Any other kind stores a loaded playlist in a PlaylistState and
 * re-sorts its items with the sorter held by the view model passed as second.
 */
package app.artist.state

import app.mediadatabase.Album
import app.playlist.Playlist
import app.result.ResultOk
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel
import playlist.PlaylistState

class ArtistListFunction(val first: Any?, val kind: Int, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as ArtistState).copy(
                albums = first as List<Album>,
                relatedAlbums = second as List<Album>
            )
            else -> {
                val state = p1 as PlaylistState
                val playlist = first as Playlist?
                val items = playlist?.items ?: emptyList()
                return state.copy(
                    playlistResult = ResultOk(playlist),
                    items = items,
                    sortedItems = (second as PlaylistViewModel).sorter.sort(state.sortOrder, items)
                )
            }
        }
    }
}
