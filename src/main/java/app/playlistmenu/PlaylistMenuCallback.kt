package app.playlistmenu

import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment

/**
 * Result of a playlist menu action run by PlaylistMenuViewModel.onMenuAction (kind 2: play all):
 * the menu closes once the tracks went to the player.
 */
class PlaylistMenuCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        (target as PlaylistMenuDialogFragment).z()
        return Unit
    }
}
