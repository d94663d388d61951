/*
 * Kind 0 resumes the artist fragment's postponed enter transition when a Boolean arrives, as
 * ArtistFunction's kind 0 does. Any other kind stores target as the successfully loaded playlist
 * list in the import dialog state.
 */
package app.artist.state

import app.playlist.Playlist
import app.result.ResultOk
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogState

class ImportFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Boolean
                (target as ArtistFragment).startPostponedEnterTransition()
                return Unit
            }
            else -> return (p1 as SystemPlaylistImportDialogState).copy(
                playlistsResult = ResultOk(target as List<Playlist>)
            )
        }
    }
}
