package app.artists.ui

import app.themed.view.ThemedViews
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment

/**
 * kind 1 (the only one its callers make): the playlist menu's confirmed delete is done (value:
 * whether the playlist was deleted; target the PlaylistMenuDialogFragment, already closing). The
 * playlists follow the repository by themselves; a failed delete is told in a message.
 */
class ArtistsReducerFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val deleted = value as Boolean
        if (!deleted) {
            val fragment = target as PlaylistMenuDialogFragment
            ThemedViews.find(fragment)?.showMessage(R.string.error_unknown)
        }
        return Unit
    }
}
