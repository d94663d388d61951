/*
 * Uses target in a different way for each kind. Kind 0 applies an edit-mode transform to an
 * ArtistState. Kind 1 asks the player view model's playback bridge to pause or resume. Kind 2
 * navigates from the player menu dialog to the menu's track, and any other kind sets a playlist's
 * sort order to target.
 */
package app.artist.state

import app.editable.EditableState
import app.mediadatabase.AlbumSortOrder
import app.mediadatabase.TrackItem
import app.navigation.createNavigationOptions
import app.player2.PlayerState
import app.player2.PlayerViewModel
import app.playermenu.PlayerMenuState
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment
import playlist.PlaylistState

class ArtistStateFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as ArtistState
                // ArtistState has no drag fields, so unlike ArtistFunction's playlist case, only
                // mode and selection are rewritten.
                val newEditableState = (target as (EditableState<Long>) -> EditableState<Long>)(
                    EditableState(state.selectedItemIds, state.isEditMode)
                )
                return state.copy(
                    isEditMode = newEditableState.isEditMode,
                    selectedItemIds = newEditableState.selectedItemIds
                )
            }
            1 -> {
                val state = p1 as PlayerState
                (target as PlayerViewModel).playbackBridge.setPaused(!state.playback.status.isPlaying)
                return Unit
            }
            2 -> {
                val state = p1 as PlayerMenuState
                // Without a TrackItem there is nothing to navigate to, so it returns early with no
                // side effects.
                val track = state.track as? TrackItem ?: return Unit
                val fragment = target as PlayerMenuDialogFragment
                // Runs before the activity check, so the dialog is prepared even when navigation
                // is then skipped.
                fragment.prepareForNavigation()
                // If the fragment is detached or hosted by another activity, the safe cast yields
                // null and no navigation happens.
                val activity = fragment.activity as? MainActivity
                if (activity != null) {
                    activity.router.navigate(track.uri, createNavigationOptions(fragment))
                }
                return Unit
            }
            else -> return (p1 as PlaylistState).copy(sortOrder = target as AlbumSortOrder)
        }
    }
}
