package com.dranovel.nomadmusix.ui.playlist

import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment
import com.google.android.gms.internal.ads.gr

/**
 * The more button of the item [sectionId]: the track menu opens over the playlist screen (its
 * child), which hears the menu's remove-from-playlist through TrackMenuDialogFragment.Callbacks.
 */
class TrackMoreAction(
    private val fragment: PlaylistFragment,
    private val sectionId: Long,
) : (PlaylistState) -> Unit {
    override fun invoke(state: PlaylistState) {
        val item = state.trackItems.firstOrNull { it.id == sectionId } ?: return
        if (fragment.childFragmentManager.isStateSaved) return
        val dialog = TrackMenuDialogFragment()
        dialog.arguments = gr.d(TrackMenuDialogFragment.Arguments(item.track.id, sectionId))
        dialog.show(fragment.childFragmentManager, "trackMenu")
    }
}
