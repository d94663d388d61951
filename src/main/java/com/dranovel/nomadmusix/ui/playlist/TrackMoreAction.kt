package com.dranovel.nomadmusix.ui.playlist

import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import playlist.PlaylistState

/**
 * The more button of the item [sectionId]: the track menu opens over the playlist screen (its
 * child), which hears the menu's remove-from-playlist (offered when the playlist
 * lets tracks go) through TrackMenuDialogFragment.Callbacks.
 */
class TrackMoreAction(
    private val fragment: PlaylistFragment,
    private val sectionId: Long,
) : (PlaylistState) -> Unit {
    override fun invoke(state: PlaylistState) {
        val item = state.sortedItems.firstOrNull { it.id == sectionId } ?: return
        if (fragment.childFragmentManager.isStateSaved) return
        val canRemove = state.playlist?.flags?.canRemoveTracks ?: false
        val flags = TrackMenuDialogFragment.Flags(false, false, false, canRemove)
        val dialog = TrackMenuDialogFragment.factory.newInstance(item.track.id, flags, sectionId)
        dialog.show(fragment.childFragmentManager, "trackMenu")
    }
}
