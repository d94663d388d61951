/*
 * Drives the edit toolbar of a playlist screen on top of EditableFragmentMixin, reading the base
 * class's fragment and PlaylistViewModel. Edit mode opens only through onRemoveRequested, which
 * turns away a missing or empty playlist. When the delete action is pressed, the current playlist
 * and selected ids are read at once. The count and the confirming snackbar then run in a coroutine
 * on the fragment's lifecycle scope, which then leaves edit mode. updateEditToolbar shows the
 * delete action only for editable playlists and enables it only while something is selected.
 */
package playlist

import androidx.lifecycle.lifecycleScope
import app.editable.DefaultEditableViewState
import app.editable.EditableFragmentMixin
import app.editable.EditableViewState
import app.playlist.usecases.PlaylistListUseCase
import app.snackbar.findSnackbarHost
import androidx.fragment.app.Fragment
import app.playlist.countTracksIn
import com.dranovel.nomadmusix.ui.playlist.PlaylistViewModel
import toolbar.EditToolbar as ToolbarMenu
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.launch
import org.koin.core.component.get

class PlaylistEditableFragmentMixin : EditableFragmentMixin<Long, EditableViewState, PlaylistViewModel>() {

    // The base class's fragment and view model, under the names this class reads.
    @get:JvmName("fragmentOf")
    private val fragment: Fragment get() = getFragment()

    @get:JvmName("viewModelOf")
    private val viewModel: PlaylistViewModel get() = getViewModel()

    /**
     * Resolved from Koin on first use, not when the mixin is created, so the dependency only has
     * to be registered before the first delete.
     */
    private val playlistListUseCase: PlaylistListUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PlaylistListUseCase>()
    }

    // Entering edit mode directly is not supported by this mixin
    override fun enterEditMode(itemId: Long?) {
        throw NullPointerException()
    }

    override fun getLayoutResId(): Int {
        return R.menu.fragment_playlist_edit_menu
    }

    /**
     * Only the delete action is handled here. For it, false means there is no current playlist,
     * and nothing is counted or shown. Every other id goes to the base class and always reports
     * true.
     */
    override fun onEditToolbarMenuItemClick(itemId: Int): Boolean {
        var handled: Boolean? = null
        if (itemId == R.id.delete_action) {
            tracker?.onItemIdSelected("remove")
            val playlist = (viewModel as PlaylistViewModel).currentPlaylist()
            if (playlist == null) {
                return false
            }
            val trackIds = (viewModel as PlaylistViewModel).selectedTrackIds()
            // The lifecycle scope cancels the count, snackbar and exit if the fragment is
            // destroyed first. Selection and playlist were captured before launch, so later
            // changes don't affect this run.
            fragment.lifecycleScope.launch {
                val removeCount = playlistListUseCase.repository.countTracksIn(playlist.id, trackIds)
                // With 3 ids selected and a count of 3, the all-tracks message is shown; a count
                // of 2 picks the subset message.
                val messageResId = if (removeCount == trackIds.size) {
                    R.string.remove_track_confirm_all
                } else {
                    R.string.remove_track_confirm_subset
                }

                findSnackbarHost(fragment)?.showSnackbar(messageResId)

                // Edit mode is left only after the count returns, so the toolbar stays in edit
                // mode while the coroutine is pending.
                exitEditMode()
            }
            handled = true
        }
        if (handled != null) {
            return handled
        }
        super.onEditToolbarMenuItemClick(itemId)
        return true
    }

    /**
     * No current playlist returns silently. An empty playlist gets a snackbar instead of edit
     * mode.
     */
    fun onRemoveRequested(n: Long?) {
        val playlist = (viewModel as PlaylistViewModel).currentPlaylist()
            ?: return
        if (playlist.items.isEmpty()) {
            findSnackbarHost(fragment)?.showSnackbar(R.string.empty_selection_has_no_tracks)
            return
        }
        // Goes to the base class directly, since this class's own enterEditMode override throws.
        super.enterEditMode(n)
    }

    override fun updateEditToolbar(menu: ToolbarMenu?, editToolbarViewState: EditableViewState) {
        val state = editToolbarViewState as DefaultEditableViewState
        super.updateEditToolbar(menu, state)
        if(menu == null){
            return
        }

        // A playlist that is not loaded yet counts as editable.
        val isEditable = (viewModel as PlaylistViewModel).currentPlaylist()?.flags?.isEditable ?: true
        // The menu must contain delete_action, or the !! throws.
        val item = menu.findItem(R.id.delete_action)!!
        item.setVisible(isEditable)

        // When the playlist is not editable, the item is hidden and its enabled state is left as
        // it was.
        if (isEditable) {
            val item2 = menu.findItem(R.id.delete_action)!!
            item2.setEnabled(state.realSelectedItemCount > 0)
        }
    }
}
