/*
 * Replaces only the state's sorted albums result with the one given at construction.
 */
package albums

import app.mediadatabase.Album
import app.result.Result

class AlbumsResultReducer(private val albumsResult: Result<List<Album>, Throwable>) : (AlbumsState) -> AlbumsState {
    override fun invoke(state: AlbumsState): AlbumsState {
        return state.copy(sortedAlbumsResult = albumsResult)
    }
}
